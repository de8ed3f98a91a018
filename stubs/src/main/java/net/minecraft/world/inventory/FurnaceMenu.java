// Stand-in for Minecraft: a furnace's menu: input, fuel and result slots over the furnace, then the player's.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;

public class FurnaceMenu extends AbstractContainerMenu {
    /** The data is what a furnace screen would show; there is no furnace screen here. */
    public FurnaceMenu(int containerId, Inventory inventory, Container furnace, ContainerData data) {
        super(null, containerId);
        // Plain slots let anything be placed in fuel or result, unlike Minecraft's furnace slots.
        m_38897_(new Slot(furnace, 0, 56, 17));
        m_38897_(new Slot(furnace, 1, 56, 53));
        m_38897_(new Slot(furnace, 2, 116, 35));
        for (int slot = 0; slot < 36; slot++) {
            m_38897_(new Slot(inventory, slot, 8 + slot % 9 * 18, slot < 9 ? 142 : 84 + (slot / 9 - 1) * 18));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        // Always true, where Minecraft asks the furnace, which checks the player's distance.
        return true;
    }

    /** Furnace slots go to the player; the player's stacks go to the fuel slot when they burn, else the input. */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        ItemStack stack = slot.m_7993_();
        ItemStack before = stack.m_41777_();
        int target = ForgeHooks.getBurnTime(stack, null) > 0 ? 1 : 0;
        boolean moved = index < 3 ? m_38903_(stack, 3, 39, true) : m_38903_(stack, target, target + 1, false);
        if (!moved) {
            return ItemStack.f_41583_;
        }
        slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
        return before;
    }
}
