// Replacement for Mystical Agriculture: a tinkering table's augment slot for one augment index of the item in
// slot 0; it tells its menu whenever it changes.
package com.blakebr0.mysticalagriculture.container.slot;

import com.blakebr0.cucumber.iface.IToggleableSlot;
import com.blakebr0.mysticalagriculture.api.tinkering.IAugmentProvider;
import com.blakebr0.mysticalagriculture.api.tinkering.ITinkerable;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class AugmentSlot extends SlotItemHandler implements IToggleableSlot {
    private final AbstractContainerMenu container;
    private final int augmentSlot;

    public AugmentSlot(AbstractContainerMenu container, IItemHandler inventory, int index, int x, int y, int augmentSlot) {
        super(inventory, index, x, y);
        this.container = container;
        this.augmentSlot = augmentSlot;
    }

    /** Active while the item in slot 0 has more augment slots than this slot's index. */
    @Override
    public boolean m_6659_() {
        return getItemHandler().getStackInSlot(0).m_41720_() instanceof ITinkerable tinkerable
                && tinkerable.getAugmentSlots() > this.augmentSlot;
    }

    /** Takes an augment the item in slot 0 can take. */
    @Override
    public boolean m_5857_(ItemStack stack) {
        return m_6659_() && stack.m_41720_() instanceof IAugmentProvider provider
                && ((ITinkerable) getItemHandler().getStackInSlot(0).m_41720_()).canApplyAugment(provider.getAugment())
                && super.m_5857_(stack);
    }

    @Override
    public void m_6654_() {
        super.m_6654_();
        this.container.m_6199_(null);
    }
}
