// Replacement for Cucumber: a machine's inventory as seen from one side, with rules for what goes in and out.
package com.blakebr0.cucumber.inventory;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

public class SidedItemStackHandlerWrapper implements IItemHandlerModifiable {
    @FunctionalInterface
    public interface SlotRule {
        boolean test(int slot, ItemStack stack, Direction direction);
    }

    private final BaseItemStackHandler inventory;
    private final Direction direction;
    private final SlotRule canInsert;
    private final SlotRule canExtract;

    public SidedItemStackHandlerWrapper(BaseItemStackHandler inventory, Direction direction, SlotRule canInsert,
            SlotRule canExtract) {
        this.inventory = inventory;
        this.direction = direction;
        this.canInsert = canInsert;
        this.canExtract = canExtract;
    }

    /** One wrapper per direction; a null rule leaves that way to the inventory's own rules. */
    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandlerModifiable>[] create(BaseItemStackHandler inventory, Direction[] directions,
            SlotRule canInsert, SlotRule canExtract) {
        LazyOptional<IItemHandlerModifiable>[] wrappers = new LazyOptional[directions.length];
        for (int i = 0; i < directions.length; i++) {
            SidedItemStackHandlerWrapper wrapper = new SidedItemStackHandlerWrapper(inventory, directions[i], canInsert, canExtract);
            wrappers[i] = LazyOptional.of(() -> wrapper);
        }
        return wrappers;
    }

    @Override
    public int getSlots() {
        return this.inventory.getSlots();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return this.inventory.getStackInSlot(slot);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        this.inventory.setStackInSlot(slot, stack);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (this.canInsert != null && !this.canInsert.test(slot, stack, this.direction)) {
            return stack;
        }
        return this.inventory.insertItem(slot, stack, simulate);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (this.canExtract != null && !this.canExtract.test(slot, this.inventory.getStackInSlot(slot), this.direction)) {
            return ItemStack.f_41583_;
        }
        return this.inventory.extractItem(slot, amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        return this.inventory.getSlotLimit(slot);
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return this.inventory.isItemValid(slot, stack);
    }
}
