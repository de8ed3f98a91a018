// Stand-in for Minecraft: a crafting grid of a menu, which hears of every change.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class CraftingContainer extends SimpleContainer {
    private final int width;
    private final int height;
    private final AbstractContainerMenu menu;

    public CraftingContainer(AbstractContainerMenu menu, int width, int height) {
        super(width * height);
        this.menu = menu;
        this.width = width;
        this.height = height;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        super.m_6836_(slot, stack);
        this.menu.m_6199_(this);
    }

    public int m_39347_() {
        return this.width;
    }

    public int m_39346_() {
        return this.height;
    }
}
