/*
 * Registers the serializer for the tinkerable upgrade recipe through a deferred register under the
 * mod's namespace, so its id becomes mysticalagricultureimprovements:tinkerable_upgrade.
 */
package com.mm115926.maimprovements.init;

import com.mm115926.maimprovements.recipe.TinkerableUpgradeRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModRecipeSerializers {
    /**
     * Entries are created only once this register is attached to an event bus.
     */
    public static final DeferredRegister<RecipeSerializer<?>> REGISTRY =
            DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "mysticalagricultureimprovements");

    // The tinkerable Insanium upgrade -- see TinkerableUpgradeRecipe.
    public static final RegistryObject<RecipeSerializer<TinkerableUpgradeRecipe>> TINKERABLE_UPGRADE =
            REGISTRY.register("tinkerable_upgrade", () -> TinkerableUpgradeRecipe.Serializer.INSTANCE);

    /**
     * Static holder, never instantiated.
     */
    private ModRecipeSerializers() {
    }
}
