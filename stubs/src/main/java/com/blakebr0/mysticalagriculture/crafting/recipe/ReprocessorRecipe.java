// Replacement for Mystical Agriculture: a reprocessor recipe: one input in slot 0 becomes the output.
package com.blakebr0.mysticalagriculture.crafting.recipe;

import com.blakebr0.mysticalagriculture.api.crafting.IReprocessorRecipe;
import com.blakebr0.mysticalagriculture.init.ModRecipeSerializers;
import com.blakebr0.mysticalagriculture.init.ModRecipeTypes;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.items.IItemHandler;

public class ReprocessorRecipe implements IReprocessorRecipe {
    private final ResourceLocation id;
    private final Ingredient input;
    private final ItemStack output;

    public ReprocessorRecipe(ResourceLocation id, Ingredient input, ItemStack output) {
        this.id = id;
        this.input = input;
        this.output = output;
    }

    @Override
    public boolean matches(IItemHandler inventory) {
        return this.input.test(inventory.getStackInSlot(0));
    }

    @Override
    public ItemStack assemble(IItemHandler inventory) {
        return this.output.m_41777_();
    }

    @Override
    public ItemStack m_8043_() {
        return this.output;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        ingredients.add(this.input);
        return ingredients;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.REPROCESSOR.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.REPROCESSOR.get();
    }

    /** "input" (an ingredient) and "result" (a stack). */
    public static class Serializer implements RecipeSerializer<ReprocessorRecipe> {
        @Override
        public ReprocessorRecipe m_6729_(ResourceLocation id, JsonObject json) {
            return new ReprocessorRecipe(id, Ingredient.fromJson(json.get("input")),
                    CraftingHelper.getItemStack(json.getAsJsonObject("result"), true));
        }

        @Override
        public ReprocessorRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            return new ReprocessorRecipe(id, Ingredient.fromNetwork(buffer), buffer.readItem());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, ReprocessorRecipe recipe) {
            recipe.input.toNetwork(buffer);
            buffer.writeItem(recipe.output);
        }
    }
}
