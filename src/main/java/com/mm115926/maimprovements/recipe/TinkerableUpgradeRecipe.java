/*
 * A shaped crafting recipe whose output carries over the whole CompoundTag of the first
 * ITinkerable item found in the grid, and which falls back to the parent's behaviour when the grid
 * holds none. Its Serializer does no parsing of its own: it lets the stock shaped serializer in
 * f_44076_ read JSON or network data, then rebuilds a TinkerableUpgradeRecipe from the parsed
 * recipe's fields. This keeps the recipe format and network encoding identical to a plain shaped
 * recipe.
 */
package com.mm115926.maimprovements.recipe;

import com.blakebr0.mysticalagriculture.api.tinkering.ITinkerable;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

public final class TinkerableUpgradeRecipe extends ShapedRecipe {
    public TinkerableUpgradeRecipe(
            ResourceLocation id,
            String group,
            int width,
            int height,
            NonNullList<Ingredient> ingredients,
            ItemStack result) {
        super(id, group, width, height, ingredients, result);
    }

    @Override
    public ItemStack m_5874_(CraftingContainer inventory) {
        // Slots are scanned in index order and the loop returns at the first ITinkerable, so if
        // two are present only the lower-indexed one's tag reaches the output.
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (stack.m_41720_() instanceof ITinkerable) {
                ItemStack result = m_8043_().m_41777_();
                CompoundTag tag = stack.m_41783_();
                // An ITinkerable with no tag yields the output exactly as declared in the recipe,
                // without an empty tag being set.
                if (tag != null) {
                    result.m_41751_(tag.m_6426_());
                }

                return result;
            }
        }

        return super.m_5874_(inventory);
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        // Returning this serializer means the recipe is written and read through the delegating
        // methods below rather than through the parent's serializer.
        return Serializer.INSTANCE;
    }

    public static final class Serializer implements RecipeSerializer<TinkerableUpgradeRecipe> {
        /**
         * A single shared instance; the private constructor stops others from being made.
         */
        public static final Serializer INSTANCE = new Serializer();

        private Serializer() {
        }

        @Override
        public TinkerableUpgradeRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
            // The id passed in is reused for the rebuilt recipe, and only the group, size,
            // ingredients and result are taken from the parsed shaped recipe.
            ShapedRecipe recipe = f_44076_.m_6729_(recipeId, json);

            return new TinkerableUpgradeRecipe(
                    recipeId,
                    recipe.m_6076_(),
                    recipe.getRecipeWidth(),
                    recipe.getRecipeHeight(),
                    recipe.m_7527_(),
                    recipe.m_8043_());
        }

        @Override
        public TinkerableUpgradeRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
            ShapedRecipe recipe = f_44076_.m_8005_(recipeId, buffer);

            return new TinkerableUpgradeRecipe(
                    recipeId,
                    recipe.m_6076_(),
                    recipe.getRecipeWidth(),
                    recipe.getRecipeHeight(),
                    recipe.m_7527_(),
                    recipe.m_8043_());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, TinkerableUpgradeRecipe recipe) {
            // Writing with the shaped serializer matches both read paths, which parse with that
            // same serializer, so the client gets back the same fields.
            f_44076_.m_6178_(buffer, recipe);
        }
    }
}
