// Stand-in for Minecraft: an entity that can use an item over time (drawing a bow, say).
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    protected LivingEntity(Level level) {
        super(level);
    }

    public void startUsingItem(ItemStack stack, int duration) {
        this.useItem = stack;
        this.useItemRemaining = duration;
    }

    public boolean m_6117_() {
        return !this.useItem.m_41619_();
    }

    public ItemStack m_21211_() {
        return this.useItem;
    }

    /**
     * Never counts down here, where Minecraft lowers it every tick.
     */
    public int m_21212_() {
        return this.useItemRemaining;
    }
}
