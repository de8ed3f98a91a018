/*
 * Builds the reprocessor's screen layout and routes shift-click transfers between the machine's
 * three slots and the player's inventory. Machine slots come first as menu indices 0 to 2, then
 * the 27 main inventory slots as 3 to 29 and the nine hotbar slots as 30 to 38, and m_7648_
 * depends on that order. The server creates the menu with the block entity's live handler and
 * access check, while the client builds it from a buffer with a fresh handler.
 */
package com.mm115926.maimprovements.machine.reprocessor;

import com.blakebr0.cucumber.helper.RecipeHelper;
import com.blakebr0.cucumber.inventory.BaseItemStackHandler;
import com.blakebr0.cucumber.inventory.slot.BaseItemStackHandlerSlot;
import com.blakebr0.mysticalagriculture.init.ModRecipeTypes;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

public class InsaniumReprocessorMenu extends AbstractContainerMenu {
    /**
     * Supplied by the block entity on the server; the client-side version always returns false.
     */
    private final Function<Player, Boolean> isUsableByPlayer;
    private final BlockPos pos;

    private InsaniumReprocessorMenu(final MenuType<?> type, final int windowId, final Inventory playerInventory, final Function<Player, Boolean> isUsableByPlayer, final BaseItemStackHandler inventory, final BlockPos pos) {
        super(type, windowId);
        this.isUsableByPlayer = isUsableByPlayer;
        this.pos = pos;
        this.m_38897_(new BaseItemStackHandlerSlot(inventory, 0, 74, 52));
        this.m_38897_(new BaseItemStackHandlerSlot(inventory, 1, 30, 56));
        this.m_38897_(new BaseItemStackHandlerSlot(inventory, 2, 134, 52));

        int row;
        int col;
        for(row = 0; row < 3; ++row) {
            for(col = 0; col < 9; ++col) {
                // Player inventory index col + row * 9 + 9 skips the nine hotbar slots, so row 1,
                // col 0 maps to index 18 drawn at y 130.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 112 + row * 18));
            }
        }

        for(col = 0; col < 9; ++col) {
            // The hotbar sits 4 pixels below the third row, at y 170.
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 112 + 3 * 18 + 4));
        }

    }

    public boolean m_6875_(final Player player) {
        return this.isUsableByPlayer.apply(player);
    }

    public ItemStack m_7648_(final Player player, final int index) {
        ItemStack result = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            result = stack.m_41777_();
            // Output from slot 2 goes to player slots 3 to 38, then m_40234_ is given the stack as
            // it is after the move and as it was before.
            if (index == 2) {
                if (!this.m_38903_(stack, 3, 39, true)) {
                    return ItemStack.f_41583_;
                }

                slot.m_40234_(stack, result);
            } else if (index != 1 && index != 0) {
                // Only the first ingredient of each reprocessor recipe is tested, and the whole
                // recipe map is scanned on every shift-click.
                if (RecipeHelper.getRecipes(ModRecipeTypes.REPROCESSOR.get()).values().stream().anyMatch((r) -> {
                    return r.m_7527_().get(0).test(stack);
                })) {
                    if (!this.m_38903_(stack, 0, 1, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (ForgeHooks.getBurnTime(stack, null) > 0) {
                    if (!this.m_38903_(stack, 1, 2, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (index < 3 + 3 * 9) {
                    if (!this.m_38903_(stack, 3 + 3 * 9, 3 + 4 * 9, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (index < 3 + 4 * 9 && !this.m_38903_(stack, 3, 3 + 3 * 9, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(stack, 3, 3 + 4 * 9, false)) {
                return ItemStack.f_41583_;
            }

            if (stack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // An unchanged count means nothing moved, so an empty stack is returned instead of the
            // copy.
            if (stack.m_41613_() == result.m_41613_()) {
                return ItemStack.f_41583_;
            }

            slot.m_142406_(player, stack);
        }

        return result;
    }

    public BlockPos getPos() {
        return this.pos;
    }

    /**
     * Client-side factory: the position comes from the buffer, the handler has no change callback,
     * and access is always refused locally.
     */
    public static InsaniumReprocessorMenu create(final int windowId, final Inventory playerInventory, final FriendlyByteBuf buffer) {
        return new InsaniumReprocessorMenu(ReprocessorRegistry.REPROCESSOR_MENU.get(), windowId, playerInventory, (player) -> {
            return false;
        }, InsaniumReprocessorBlockEntity.createInventoryHandler(null), buffer.m_130135_());
    }

    public static InsaniumReprocessorMenu create(final int windowId, final Inventory playerInventory, final Function<Player, Boolean> isUsableByPlayer, final BaseItemStackHandler inventory, final BlockPos pos) {
        return new InsaniumReprocessorMenu(ReprocessorRegistry.REPROCESSOR_MENU.get(), windowId, playerInventory, isUsableByPlayer, inventory, pos);
    }
}
