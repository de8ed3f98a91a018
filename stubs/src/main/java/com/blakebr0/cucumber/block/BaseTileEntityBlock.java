// Replacement for Cucumber: a block with a block entity that ticks on the server through getServerTicker.
package com.blakebr0.cucumber.block;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public abstract class BaseTileEntityBlock extends BaseEntityBlock {
    /** requiresTool is accepted for the caller's sake; this stand-in has no harvest rules. */
    public BaseTileEntityBlock(Material material, SoundType sound, float hardness, float resistance, boolean requiresTool) {
        super(Properties.of(material).sound(sound).strength(hardness, resistance));
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return level.m_5776_() ? null : getServerTicker(level, state, type);
    }

    protected <T extends BlockEntity> BlockEntityTicker<T> getServerTicker(Level level, BlockState state,
            BlockEntityType<T> type) {
        return null;
    }

    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTicker(
            BlockEntityType<A> type, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
        return m_152132_(type, expected, ticker);
    }
}
