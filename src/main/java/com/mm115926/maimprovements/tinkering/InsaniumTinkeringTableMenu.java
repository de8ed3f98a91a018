/*
 * Container menu for the tinkering table: four table slots (the tinkerable at 0 and augments at 1
 * to 3), then 27 main player inventory slots and 9 hotbar slots. Its m_6199_ writes whatever sits
 * in the augment slots onto the tinkerable's augment data. InsaniumTinkerableSlot does the
 * opposite when a tinkerable is placed, so the item and the slots stay in sync. m_7648_ moves a
 * stack between the table range and the player range with m_38903_. One factory wraps a real block
 * entity's handler, and the other, used by the registered menu type, builds a fresh handler and a
 * check that always refuses the player.
 */
package com.mm115926.maimprovements.tinkering;

import com.blakebr0.mysticalagriculture.api.tinkering.Augment;
import com.blakebr0.mysticalagriculture.api.tinkering.IAugmentProvider;
import com.blakebr0.mysticalagriculture.api.util.AugmentUtils;
import com.blakebr0.mysticalagriculture.container.slot.AugmentSlot;
import com.mm115926.maimprovements.augment.AugmentExpansion;

import java.util.function.Function;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InsaniumTinkeringTableMenu extends AbstractContainerMenu {
    private static final int TABLE_SLOTS = InsaniumTinkeringTableBlockEntity.SLOTS;
    /**
     * The end is exclusive, so player slots occupy menu indices 4 to 39 (4 + 36 = 40).
     */
    private static final int PLAYER_SLOTS_END = TABLE_SLOTS + 36;

    private final Function<Player, Boolean> isUsableByPlayer;
    private final IItemHandlerModifiable inventory;

    private InsaniumTinkeringTableMenu(
            MenuType<?> type,
            int id,
            Inventory playerInventory,
            Function<Player, Boolean> isUsableByPlayer,
            IItemHandlerModifiable inventory) {
        super(type, id);

        this.isUsableByPlayer = isUsableByPlayer;
        this.inventory = inventory;
        // Menu index equals handler index for the table slots, and the augment slots map handler
        // indices 1, 2 and 3 to augment indices 0, 1 and EXPANSION_INDEX.
        m_38897_(new InsaniumTinkerableSlot(this, inventory, 0, 80, 49));
        m_38897_(new AugmentSlot(this, inventory, 1, 140, 23, 0));
        m_38897_(new AugmentSlot(this, inventory, 2, 140, 49, 1));
        m_38897_(new ExpansionAugmentSlot(this, inventory, 3, 140, 75));

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Player inventory indices 9 to 35 form three rows; for example, row 1, col 2
                // gives index 2 + 9 + 9 = 20, drawn at x 44, y 133.
                m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 115 + row * 18));
            }
        }

        for (int index = 0; index < 9; ++index) {
            // Player inventory indices 0 to 8 go on a separate row at y 173.
            m_38897_(new Slot(playerInventory, index, 8 + index * 18, 173));
        }
    }

    @Override
    public void m_6199_(Container container) {
        ItemStack tinkerable = this.inventory.getStackInSlot(0);
        if (!tinkerable.m_41619_()) {
            // see ExpansionAugmentSlot
            for (int i = 0; i < InsaniumTinkeringTableBlockEntity.AUGMENT_SLOTS; i++) {
                if (i == AugmentExpansion.EXPANSION_INDEX && !AugmentExpansion.isExpanded(tinkerable)) { // third slot is only used on expanded items
                    continue;
                }

                ItemStack stack = this.inventory.getStackInSlot(i + 1);
                Augment augmentInSlot = AugmentUtils.getAugment(tinkerable, i);
                if (!stack.m_41619_() && stack.m_41720_() instanceof IAugmentProvider provider) {
                    // An augment equal to the one already recorded at index i is left alone, so
                    // repeated calls do not rewrite the tinkerable.
                    if (provider.getAugment() != augmentInSlot) {
                        AugmentUtils.addAugment(tinkerable, provider.getAugment(), i);
                    }
                } else if (augmentInSlot != null) {
                    AugmentUtils.removeAugment(tinkerable, i);
                }
            }
        }

        super.m_6199_(container);
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.isUsableByPlayer.apply(player);
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // The result stays empty unless the slot has an item; otherwise it is a copy of the stack
        // as it was before the move.
        var stack = ItemStack.f_41583_;
        var slot = this.f_38839_.get(index);
        if (slot.m_6657_()) {
            var stackInSlot = slot.m_7993_();
            stack = stackInSlot.m_41777_();
            if (index == 0) {
                // The tinkerable in slot 0 goes to the player slots starting from the last one,
                // then m_40234_ gets the stack after and before the move.
                if (!this.m_38903_(stackInSlot, TABLE_SLOTS, PLAYER_SLOTS_END, true)) {
                    return ItemStack.f_41583_;
                }

                slot.m_40234_(stackInSlot, stack);
            } else if (index >= TABLE_SLOTS) {
                // A player stack tries table slots 0 to 3 in order, and each slot's own checks
                // pick where it fits: a tinkerable goes to slot 0, an augment to the first augment
                // slot that accepts it.
                if (!this.m_38903_(stackInSlot, 0, TABLE_SLOTS, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(stackInSlot, TABLE_SLOTS, PLAYER_SLOTS_END, false)) {
                return ItemStack.f_41583_;
            }

            if (stackInSlot.m_41619_()) {
                // Setting the empty stack here runs InsaniumTinkerableSlot's override when the
                // source is slot 0.
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // An unchanged count means nothing moved, so an empty result is returned.
            if (stackInSlot.m_41613_() == stack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            // For slot 0 this reaches InsaniumTinkerableSlot's take logic, which only empties the
            // augment slots once slot 0 is empty.
            slot.m_142406_(player, stackInSlot);
        }

        return stack;
    }

    public static InsaniumTinkeringTableMenu create(int id, Inventory playerInventory) {
        // The player check always returns false, and the handler has no change callback.
        return create(id, playerInventory, p -> false, InsaniumTinkeringTableBlockEntity.createInventoryHandler(null));
    }

    public static InsaniumTinkeringTableMenu create(int id, Inventory playerInventory, Function<Player, Boolean> isUsableByPlayer,
            IItemHandlerModifiable inventory) {
        return new InsaniumTinkeringTableMenu(TinkeringRegistry.TABLE_MENU.get(), id, playerInventory, isUsableByPlayer, inventory);
    }
}
