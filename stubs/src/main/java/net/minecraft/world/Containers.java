// Stand-in for Minecraft: spills a container's stacks into the level as item entities.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class Containers {
    private Containers() {
    }

    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            drop(level, pos, container.m_8020_(slot));
        }
    }

    public static void m_19010_(Level level, BlockPos pos, List<ItemStack> stacks) {
        stacks.forEach(stack -> drop(level, pos, stack));
    }

    /**
     * Drops one centred entity per stack copy, where Minecraft splits stacks into randomly placed,
     * moving pieces.
     */
    private static void drop(Level level, BlockPos pos, ItemStack stack) {
        if (!stack.m_41619_()) {
            Vec3 at = Vec3.m_82512_(pos);
            level.m_7967_(new ItemEntity(level, at.x(), at.y(), at.z(), stack.m_41777_()));
        }
    }
}
