// Stand-in for Minecraft and Forge: data and behaviour kept at a block's position; saved to and loaded from NBT.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private BlockState blockState;
    private boolean remove;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() {
        return this.type;
    }

    public Level m_58904_() {
        return this.f_58857_;
    }

    public void setLevel(Level level) {
        this.f_58857_ = level;
    }

    public BlockPos m_58899_() {
        return this.f_58858_;
    }

    public BlockState m_58900_() {
        return this.blockState;
    }

    public void setBlockState(BlockState state) {
        this.blockState = state;
    }

    public boolean m_58901_() {
        return this.remove;
    }

    public void m_7651_() {
        this.remove = true;
    }

    public void m_142466_(CompoundTag tag) {
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public CompoundTag m_187480_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** Marks the block entity changed, so the level notes its position for the next save. */
    public void m_6596_() {
        if (this.f_58857_ != null) {
            m_155232_(this.f_58857_, this.f_58858_, this.blockState);
        }
    }

    protected static void m_155232_(Level level, BlockPos pos, BlockState state) {
        // Only the position is noted here; Minecraft also updates comparators next to a block that
        // isn't air.
        level.m_151543_(pos);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // This is always empty here; Forge's block entity answers with the capabilities attached
        // to it.
        return LazyOptional.empty();
    }
}
