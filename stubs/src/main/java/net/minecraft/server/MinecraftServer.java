// Stand-in for Minecraft: the server, which holds the recipes loaded from data.
package net.minecraft.server;

import net.minecraft.world.item.crafting.RecipeManager;

public class MinecraftServer {
    private final RecipeManager recipeManager;

    public MinecraftServer(RecipeManager recipeManager) {
        this.recipeManager = recipeManager;
    }

    public RecipeManager m_129894_() {
        return this.recipeManager;
    }
}
