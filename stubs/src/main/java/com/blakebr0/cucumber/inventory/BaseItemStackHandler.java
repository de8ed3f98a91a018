// Replacement for Cucumber: a machine's item handler: a slot validator and limit, output slots that take nothing
// in and are the only ones extractItem gives from, and extractItemSuper for the machine itself.
package com.blakebr0.cucumber.inventory;

import java.util.function.BiPredicate;
import java.util.stream.IntStream;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class BaseItemStackHandler extends ItemStackHandler {
    private final Runnable onContentsChanged;
    private int[] outputSlots;
    private int defaultSlotLimit = 64;
    private BiPredicate<Integer, ItemStack> slotValidator;

    public BaseItemStackHandler(int size, Runnable onContentsChanged) {
        super(size);
        this.onContentsChanged = onContentsChanged;
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return isOutputSlot(slot) ? stack : super.insertItem(slot, stack, simulate);
    }

    /** With output slots set, only they give anything out. */
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return this.outputSlots != null && !isOutputSlot(slot) ? ItemStack.f_41583_ : super.extractItem(slot, amount, simulate);
    }

    public ItemStack extractItemSuper(int slot, int amount, boolean simulate) {
        return super.extractItem(slot, amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        return this.defaultSlotLimit;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return this.slotValidator == null || this.slotValidator.test(slot, stack);
    }

    @Override
    protected void onContentsChanged(int slot) {
        if (this.onContentsChanged != null) {
            this.onContentsChanged.run();
        }
    }

    public NonNullList<ItemStack> getStacks() {
        return this.stacks;
    }

    public void setOutputSlots(int... slots) {
        this.outputSlots = slots;
    }

    public void setDefaultSlotLimit(int limit) {
        this.defaultSlotLimit = limit;
    }

    public void setSlotValidator(BiPredicate<Integer, ItemStack> validator) {
        this.slotValidator = validator;
    }

    /** A container holding copies of the stacks, for recipe lookups. */
    public Container toIInventory() {
        SimpleContainer container = new SimpleContainer(getSlots());
        for (int slot = 0; slot < getSlots(); slot++) {
            container.m_6836_(slot, getStackInSlot(slot).m_41777_());
        }
        return container;
    }

    private boolean isOutputSlot(int slot) {
        return this.outputSlots != null && IntStream.of(this.outputSlots).anyMatch(output -> output == slot);
    }
}
