/*
 * Slot 0 of the tinkering table holds the tinkerable item and keeps the augment slots, handler
 * indices 1 to AUGMENT_SLOTS, in step with it. When a stack is set, every augment slot is emptied
 * and refilled with one item per augment recorded on that stack, after which the menu is told to
 * sync. When a take leaves this slot empty, one item is pulled from each augment slot, so augment
 * items leave together with the tinkerable.
 */
package com.mm115926.maimprovements.tinkering;

import com.blakebr0.mysticalagriculture.api.tinkering.Augment;
import com.blakebr0.mysticalagriculture.api.util.AugmentUtils;
import com.mm115926.maimprovements.augment.AugmentExpansion;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class InsaniumTinkerableSlot extends SlotItemHandler {
    private final AbstractContainerMenu container;

    public InsaniumTinkerableSlot(AbstractContainerMenu container, IItemHandler inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.container = container;
    }

    @Override
    public void m_142406_(Player player, ItemStack stack) {
        // If the slot still holds an item after the take, the augment items stay where they are.
        if (m_6657_()) {
            return;
        }

        for (int i = 0; i < InsaniumTinkeringTableBlockEntity.AUGMENT_SLOTS; i++) {
            // The handler's default slot limit is 1, so pulling one item empties each augment
            // slot.
            getItemHandler().extractItem(i + 1, 1, false);
        }
    }

    @Override
    public void m_5852_(ItemStack stack) {
        for (int i = 0; i < InsaniumTinkeringTableBlockEntity.AUGMENT_SLOTS; i++) {
            ItemStack augmentStack = getItemHandler().getStackInSlot(i + 1);
            if (!augmentStack.m_41619_()) {
                // Extracting up to the stack's m_41741_ amount empties the slot whatever its
                // count.
                getItemHandler().extractItem(i + 1, augmentStack.m_41741_(), false);
            }

            Augment augment = AugmentUtils.getAugment(stack, i);
            // Indices with no augment are skipped, as is the expansion index when the stack isn't
            // expanded, so that slot stays empty for unexpanded items.
            if (augment == null || i == AugmentExpansion.EXPANSION_INDEX && !AugmentExpansion.isExpanded(stack)) {
                continue;
            }

            getItemHandler().insertItem(i + 1, new ItemStack(augment.getItem()), false);
        }

        super.m_5852_(stack);
        // The menu's m_6199_ then compares slots with the stack; since the slots were just filled
        // from it, matching indices are left unchanged.
        container.m_6199_(null);
    }
}
