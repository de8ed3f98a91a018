// Stand-in for Minecraft: a player's 36 item slots (hotbar 0-8), 4 armor slots and offhand, as one container.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public final Player f_35978_;
    private final List<NonNullList<ItemStack>> compartments = List.of(this.f_35974_, this.f_35975_, this.f_35976_);

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /** Merges into stacks of the same item first, then fills empty slots; false when not all of it fit. */
    public boolean m_36054_(ItemStack stack) {
        for (int slot = 0; slot < this.f_35974_.size() && !stack.m_41619_(); slot++) {
            ItemStack held = this.f_35974_.get(slot);
            if (!held.m_41619_() && ItemStack.isSameItemSameTags(held, stack)) {
                int moved = Math.min(stack.m_41613_(), Math.min(held.m_41741_(), m_6893_()) - held.m_41613_());
                if (moved > 0) {
                    held.m_41769_(moved);
                    stack.m_41774_(moved);
                }
            }
        }
        for (int slot = 0; slot < this.f_35974_.size() && !stack.m_41619_(); slot++) {
            if (this.f_35974_.get(slot).m_41619_()) {
                this.f_35974_.set(slot, stack.m_41620_(Math.min(stack.m_41741_(), m_6893_())));
            }
        }
        // Minecraft's add instead returns true when any of it was stored and false for an empty
        // stack, which gives true here, and it first merges into the selected hotbar slot and the
        // offhand.
        return stack.m_41619_();
    }

    public Component m_5446_() {
        return Component.m_237115_("container.inventory");
    }

    @Override
    public int m_6643_() {
        return 41;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        for (NonNullList<ItemStack> compartment : this.compartments) {
            if (slot < compartment.size()) {
                return compartment.get(slot);
            }
            slot -= compartment.size();
        }
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        for (NonNullList<ItemStack> compartment : this.compartments) {
            if (slot < compartment.size()) {
                compartment.set(slot, stack);
                return;
            }
            slot -= compartment.size();
        }
    }
}
