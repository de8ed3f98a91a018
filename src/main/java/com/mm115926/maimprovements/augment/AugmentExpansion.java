/*
 * Rules for the augment expansion enchantment. A tinkerable insanium tool counts as expanded when
 * it carries that enchantment at any level above zero. An unexpanded tool may not keep an augment
 * at index 2: stripLockedAugment removes it and returns it as a one-item stack. The handler's
 * periodic inventory sweep calls it on each stack.
 */
package com.mm115926.maimprovements.augment;

import com.blakebr0.mysticalagriculture.api.tinkering.Augment;
import com.blakebr0.mysticalagriculture.api.util.AugmentUtils;
import com.mm115926.maimprovements.init.ModEnchantments;
import com.mm115926.maimprovements.init.ModItems;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public final class AugmentExpansion {
    /**
     * Zero-based augment index, so this is the third augment position.
     */
    public static final int EXPANSION_INDEX = 2;
    /**
     * Experience levels the anvil charges to apply the expansion book.
     */
    public static final int ANVIL_COST = 39;

    private AugmentExpansion() {
    }

    public static boolean isExpanded(ItemStack stack) {
        return EnchantmentHelper.m_44843_(ModEnchantments.AUGMENT_EXPANSION.get(), stack) > 0;
    }

    // Removes the augment in the extra slot of an unexpanded tool and returns it as an item.
    public static ItemStack stripLockedAugment(ItemStack stack) {
        // Empty stacks, other items and expanded tools keep their augments; the empty stack tells
        // callers nothing was removed.
        if (stack.m_41619_()
                || !ModItems.isInsaniumTinkerable(stack.m_41720_())
                || isExpanded(stack)) {
            return ItemStack.f_41583_;
        }

        Augment augment = AugmentUtils.getAugment(stack, EXPANSION_INDEX);
        if (augment == null) {
            return ItemStack.f_41583_;
        }

        // The augment was read before removal, so its item can still be rebuilt after the slot is
        // cleared.
        AugmentUtils.removeAugment(stack, EXPANSION_INDEX);
        return new ItemStack(augment.getItem());
    }
}
