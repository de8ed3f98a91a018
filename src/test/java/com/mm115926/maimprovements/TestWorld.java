/*
 * Loads the mods, then builds a fresh server level and a player for each test. It gives tests
 * shorthands that all act on the single block position POS: place a block's default state there,
 * use it with a top-face hit, tick the level, and collect dropped item stacks. The static helpers
 * turn stacks into the tooltip strings and the count-and-item text that the assertions compare
 * against.
 */
package com.mm115926.maimprovements;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * The mods loaded by the loader on the client side, and a fresh world with a player in it for each test.
 */
public final class TestWorld {
    public static final BlockPos POS = new BlockPos(0, 64, 0);

    public final ServerLevel level;
    public final ServerPlayer player;

    public TestWorld() {
        ModLoader.load(Dist.CLIENT);
        this.level = new ServerLevel(ServerLifecycleHooks.getCurrentServer());
        this.player = new ServerPlayer(this.level);
    }

    public void place(Block block) {
        this.level.m_46597_(POS, block.m_49966_());
    }

    /** The player uses the block at POS, as a right click on its top does. */
    public void use() {
        // Goes through the block state's use method with the main hand, so the test runs the same
        // block code that a player's click does.
        this.level.m_8055_(POS).m_60664_(this.level, this.player, InteractionHand.MAIN_HAND, hitTop(POS));
    }

    public void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            this.level.tick();
        }
    }

    public List<ItemStack> drops() {
        // Reads every item entity in the level in the level's own order, so a test that expects
        // several drops also checks their order.
        return this.level.getAllEntities().stream().filter(ItemEntity.class::isInstance)
                .map(entity -> ((ItemEntity) entity).m_32055_()).toList();
    }

    public static BlockHitResult hitTop(BlockPos pos) {
        return new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false);
    }

    public static List<String> tooltip(ItemStack stack) {
        // Uses a null player and the normal flag, and keeps only the text of each line.
        return stack.m_41651_(null, TooltipFlag.Default.NORMAL).stream().map(Component::getString).toList();
    }

    public static String describe(ItemStack stack) {
        // Prints the count, a space and the item, as in 64 minecraft:iron_ingot. An empty stack
        // prints as 0 minecraft:air in the reprocessor test.
        return stack.m_41613_() + " " + stack.m_41720_();
    }
}
