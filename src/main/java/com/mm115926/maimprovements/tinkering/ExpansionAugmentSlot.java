/*
 * An augment slot bound to AugmentExpansion.EXPANSION_INDEX whose m_6659_, m_5857_ and m_8010_
 * checks all fail unless the stack in slot 0 of the same item handler passes
 * AugmentExpansion.isExpanded.
 */
package com.mm115926.maimprovements.tinkering;

import com.blakebr0.mysticalagriculture.container.slot.AugmentSlot;
import com.mm115926.maimprovements.augment.AugmentExpansion;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public class ExpansionAugmentSlot extends AugmentSlot {
    public ExpansionAugmentSlot(AbstractContainerMenu container, IItemHandler inventory, int index, int x, int y) {
        super(container, inventory, index, x, y, AugmentExpansion.EXPANSION_INDEX);
    }

    @Override
    public boolean m_6659_() {
        return super.m_6659_() && AugmentExpansion.isExpanded(getItemHandler().getStackInSlot(0));
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        // Both this check and m_8010_ reuse the narrowed m_6659_, so an unexpanded tinkerable
        // blocks insertion and removal here.
        return m_6659_() && super.m_5857_(stack);
    }

    @Override
    public boolean m_8010_(Player player) {
        return m_6659_() && super.m_8010_(player);
    }
}
