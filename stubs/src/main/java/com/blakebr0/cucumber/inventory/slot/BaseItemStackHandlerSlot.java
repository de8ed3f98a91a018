// Replacement for Cucumber: a menu slot over a machine inventory that the player may take from, outputs or not.
package com.blakebr0.cucumber.inventory.slot;

import com.blakebr0.cucumber.inventory.BaseItemStackHandler;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.items.SlotItemHandler;

public class BaseItemStackHandlerSlot extends SlotItemHandler {
    public BaseItemStackHandlerSlot(BaseItemStackHandler inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    /**
     * Always true, even for an empty slot or one the handler will not give from, whereas Forge's
     * SlotItemHandler allows a pickup only when a simulated one-item extractItem gives something.
     */
    @Override
    public boolean m_8010_(Player player) {
        return true;
    }
}
