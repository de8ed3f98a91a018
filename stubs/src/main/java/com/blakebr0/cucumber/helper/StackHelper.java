// Replacement for Cucumber: whether two stacks merge into one, and merging them.
package com.blakebr0.cucumber.helper;

import net.minecraft.world.item.ItemStack;

public final class StackHelper {
    private StackHelper() {
    }

    public static boolean canCombineStacks(ItemStack first, ItemStack second) {
        if (first.m_41619_() || second.m_41619_()) {
            return true;
        }
        return ItemStack.isSameItemSameTags(first, second) && first.m_41613_() + second.m_41613_() <= first.m_41741_();
    }

    public static ItemStack combineStacks(ItemStack first, ItemStack second) {
        if (first.m_41619_()) {
            return second.m_41777_();
        }
        ItemStack combined = first.m_41777_();
        combined.m_41769_(second.m_41613_());
        return combined;
    }
}
