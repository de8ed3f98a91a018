// Replacement for Mystical Agriculture: its recipe serializers.
package com.blakebr0.mysticalagriculture.init;

import com.blakebr0.mysticalagriculture.MysticalAgriculture;
import com.blakebr0.mysticalagriculture.crafting.recipe.InfusionRecipe;
import com.blakebr0.mysticalagriculture.crafting.recipe.ReprocessorRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> REGISTRY = DeferredRegister.create(
            ForgeRegistries.RECIPE_SERIALIZERS, MysticalAgriculture.MOD_ID);

    /**
     * Mystical Agriculture registers more serializers than these two, such as awakening and soul
     * extraction.
     */
    public static final RegistryObject<RecipeSerializer<ReprocessorRecipe>> REPROCESSOR = REGISTRY.register("reprocessor",
            ReprocessorRecipe.Serializer::new);
    public static final RegistryObject<RecipeSerializer<InfusionRecipe>> INFUSION = REGISTRY.register("infusion",
            InfusionRecipe.Serializer::new);

    private ModRecipeSerializers() {
    }
}
