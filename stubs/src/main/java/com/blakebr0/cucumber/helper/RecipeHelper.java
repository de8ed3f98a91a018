// Replacement for Cucumber: the running server's recipes of a type.
package com.blakebr0.cucumber.helper;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class RecipeHelper {
    private RecipeHelper() {
    }

    public static Map<ResourceLocation, Recipe<?>> getRecipes(RecipeType<?> type) {
        return ServerLifecycleHooks.getCurrentServer().m_129894_().byType(type);
    }
}
