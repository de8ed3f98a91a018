// Replacement for Mystical Agriculture: its recipe types.
package com.blakebr0.mysticalagriculture.init;

import com.blakebr0.mysticalagriculture.MysticalAgriculture;
import com.blakebr0.mysticalagriculture.api.crafting.IReprocessorRecipe;
import com.blakebr0.mysticalagriculture.crafting.recipe.InfusionRecipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES,
            MysticalAgriculture.MOD_ID);

    public static final RegistryObject<RecipeType<IReprocessorRecipe>> REPROCESSOR = REGISTRY.register("reprocessor",
            () -> RecipeType.simple(new ResourceLocation(MysticalAgriculture.MOD_ID, "reprocessor")));
    public static final RegistryObject<RecipeType<InfusionRecipe>> INFUSION = REGISTRY.register("infusion",
            () -> RecipeType.simple(new ResourceLocation(MysticalAgriculture.MOD_ID, "infusion")));

    private ModRecipeTypes() {
    }
}
