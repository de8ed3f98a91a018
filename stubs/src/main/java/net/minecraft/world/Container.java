// Stand-in for Minecraft: an inventory of numbered slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    default int m_6893_() {
        return 64;
    }

    /**
     * Has an empty default here, where Minecraft leaves it abstract.
     */
    default void m_6596_() {
    }
}
