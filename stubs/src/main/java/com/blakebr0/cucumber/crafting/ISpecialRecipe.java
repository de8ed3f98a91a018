// Replacement for Cucumber: a recipe matched and assembled over an item handler (a machine's inventory).
package com.blakebr0.cucumber.crafting;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public interface ISpecialRecipe extends Recipe<Container> {
    boolean matches(IItemHandler inventory);

    ItemStack assemble(IItemHandler inventory);

    @Override
    default boolean m_5818_(Container container, Level level) {
        return matches(handlerOf(container));
    }

    @Override
    default ItemStack m_5874_(Container container) {
        return assemble(handlerOf(container));
    }

    private static IItemHandler handlerOf(Container container) {
        ItemStackHandler handler = new ItemStackHandler(container.m_6643_());
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            handler.setStackInSlot(slot, container.m_8020_(slot));
        }
        return handler;
    }
}
