// Stand-in for Minecraft: the vanilla furnace's fuel check.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

public final class FurnaceBlockEntity {
    private FurnaceBlockEntity() {
    }

    public static boolean m_58399_(ItemStack stack) {
        return ForgeHooks.getBurnTime(stack, null) > 0;
    }
}
