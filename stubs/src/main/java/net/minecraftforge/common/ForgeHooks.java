// Stand-in for Forge: furnace fuel burn times, in ticks.
package net.minecraftforge.common;

import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;

public final class ForgeHooks {
    private static final Map<Item, Integer> BURN_TIMES = Map.of(Items.f_42413_, 1600, Items.f_42200_, 16000);

    private ForgeHooks() {
    }

    /**
     * Only BURN_TIMES items burn here; Forge knows every furnace fuel.
     */
    public static int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
        return stack.m_41619_() ? 0 : BURN_TIMES.getOrDefault(stack.m_41720_(), 0);
    }
}
