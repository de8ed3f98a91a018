// Stand-in for Minecraft: a kind of recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> f_44107_ = ForgeRegistries.RECIPE_TYPES.register(new ResourceLocation("crafting"),
            simple(new ResourceLocation("crafting")));
    RecipeType<SmeltingRecipe> f_44108_ = ForgeRegistries.RECIPE_TYPES.register(new ResourceLocation("smelting"),
            simple(new ResourceLocation("smelting")));

    static <T extends Recipe<?>> RecipeType<T> simple(ResourceLocation id) {
        return new RecipeType<>() {
            @Override
            public String toString() {
                return id.toString();
            }
        };
    }
}
