// Stand-in for Minecraft: a menu's slots, moving stacks between them, and the shift-click and number-key clicks.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final MenuType<?> menuType;
    public final int f_38840_;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    public MenuType<?> m_6772_() {
        if (this.menuType == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return this.menuType;
    }

    protected Slot m_38897_(Slot slot) {
        this.f_38839_.add(slot);
        return slot;
    }

    public Slot m_38853_(int index) {
        return this.f_38839_.get(index);
    }

    public abstract boolean m_6875_(Player player);

    public abstract ItemStack m_7648_(Player player, int index);

    /**
     * Does nothing here, where Minecraft's broadcasts the menu's changes.
     */
    public void m_6199_(Container container) {
    }

    /**
     * Moves the stack into slots from..to-1 (backwards when reverse): first onto stacks of the same item,
     * then into the first empty slot that takes it. True when anything moved.
     */
    protected boolean m_38903_(ItemStack stack, int from, int to, boolean reverse) {
        boolean moved = false;
        if (stack.isStackable()) {
            for (int i = 0; i < to - from && !stack.m_41619_(); i++) {
                Slot slot = this.f_38839_.get(reverse ? to - 1 - i : from + i);
                ItemStack held = slot.m_7993_();
                if (!held.m_41619_() && ItemStack.isSameItemSameTags(stack, held)) {
                    int room = Math.min(slot.m_6641_(), stack.m_41741_()) - held.m_41613_();
                    int amount = Math.min(room, stack.m_41613_());
                    if (amount > 0) {
                        held.m_41769_(amount);
                        stack.m_41774_(amount);
                        slot.m_6654_();
                        moved = true;
                    }
                }
            }
        }
        for (int i = 0; i < to - from && !stack.m_41619_(); i++) {
            Slot slot = this.f_38839_.get(reverse ? to - 1 - i : from + i);
            if (!slot.m_6657_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                slot.m_6654_();
                return true;
            }
        }
        return moved;
    }

    /** QUICK_MOVE repeats m_7648_ while it moves the same item; SWAP trades the slot with hotbar slot button. */
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = this.f_38839_.get(slotId);
        // Never checks the button, where Minecraft quick-moves only for buttons 0 and 1, and never
        // skips a negative slotId, which Minecraft ignores.
        if (clickType == ClickType.QUICK_MOVE) {
            if (!slot.m_8010_(player)) {
                return;
            }
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && slot.m_7993_().m_150930_(moved.m_41720_())) {
                moved = m_7648_(player, slotId);
            }
        } else if (clickType == ClickType.SWAP) {
            swap(slot, player.m_150109_(), button, player);
        }
    }

    private static void swap(Slot slot, Inventory inventory, int button, Player player) {
        ItemStack hotbar = inventory.m_8020_(button);
        ItemStack held = slot.m_7993_();
        if (hotbar.m_41619_() && held.m_41619_()) {
            return;
        }
        if (hotbar.m_41619_()) {
            // Minecraft also calls the slot's onSwapCraft with the taken count here, and this stub
            // does not.
            if (slot.m_8010_(player)) {
                inventory.m_6836_(button, held);
                slot.m_5852_(ItemStack.f_41583_);
                slot.m_142406_(player, held);
            }
        } else if (held.m_41619_() || slot.m_8010_(player)) {
            if (!slot.m_5857_(hotbar)) {
                return;
            }
            int limit = slot.m_5866_(hotbar);
            if (hotbar.m_41613_() > limit) {
                slot.m_5852_(hotbar.m_41620_(limit));
                if (!held.m_41619_()) {
                    slot.m_142406_(player, held);
                    if (!inventory.m_36054_(held)) {
                        player.m_36176_(held, true);
                    }
                }
            } else {
                inventory.m_6836_(button, held);
                slot.m_5852_(hotbar);
                if (!held.m_41619_()) {
                    slot.m_142406_(player, held);
                }
            }
        }
    }
}
