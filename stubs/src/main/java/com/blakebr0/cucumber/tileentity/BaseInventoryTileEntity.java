// Replacement for Cucumber: a block entity with an item handler, saved and loaded with it.
package com.blakebr0.cucumber.tileentity;

import com.blakebr0.cucumber.inventory.BaseItemStackHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseInventoryTileEntity extends BlockEntity {
    public BaseInventoryTileEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public abstract BaseItemStackHandler getInventory();

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        getInventory().deserializeNBT(tag.getCompound("Inventory"));
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", getInventory().serializeNBT());
    }

    /** Usable while this is still the block entity at its position. */
    public boolean isUsableByPlayer(Player player) {
        return this.f_58857_ != null && this.f_58857_.m_7702_(this.f_58858_) == this;
    }

    /** Marks the block entity changed; there are no clients to send it to here. */
    public void markDirtyAndDispatch() {
        m_6596_();
    }
}
