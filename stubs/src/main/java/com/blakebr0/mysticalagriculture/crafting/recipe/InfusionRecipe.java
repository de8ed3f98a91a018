// Replacement for Mystical Agriculture: an infusion recipe: an input on the altar (slot 0) and up to 8 ingredients
// around it (slots 1 to 8, in any order) give the result.
package com.blakebr0.mysticalagriculture.crafting.recipe;

import com.blakebr0.cucumber.crafting.ISpecialRecipe;
import com.blakebr0.mysticalagriculture.init.ModRecipeSerializers;
import com.blakebr0.mysticalagriculture.init.ModRecipeTypes;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.items.IItemHandler;

public class InfusionRecipe implements ISpecialRecipe {
    public static final int MAX_INGREDIENTS = 8;

    private final ResourceLocation id;
    private final Ingredient input;
    private final List<Ingredient> ingredients;
    private final ItemStack output;

    public InfusionRecipe(ResourceLocation id, Ingredient input, List<Ingredient> ingredients, ItemStack output) {
        this.id = id;
        this.input = input;
        this.ingredients = List.copyOf(ingredients);
        this.output = output;
    }

    /** The input in slot 0, and each ingredient met by a different stack of slots 1 to 8, none left over. */
    @Override
    public boolean matches(IItemHandler inventory) {
        if (!this.input.test(inventory.getStackInSlot(0))) {
            return false;
        }
        List<ItemStack> stacks = new ArrayList<>();
        for (int slot = 1; slot <= MAX_INGREDIENTS && slot < inventory.getSlots(); slot++) {
            if (!inventory.getStackInSlot(slot).m_41619_()) {
                stacks.add(inventory.getStackInSlot(slot));
            }
        }
        for (Ingredient ingredient : this.ingredients) {
            ItemStack match = stacks.stream().filter(ingredient).findFirst().orElse(null);
            if (match == null) {
                return false;
            }
            stacks.remove(match);
        }
        return stacks.isEmpty();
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
        NonNullList<Ingredient> all = NonNullList.m_122779_();
        all.add(this.input);
        all.addAll(this.ingredients);
        return all;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.INFUSION.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.INFUSION.get();
    }

    /** "input", "ingredients" (up to 8) and "result" (a stack, with nbt). */
    public static class Serializer implements RecipeSerializer<InfusionRecipe> {
        @Override
        public InfusionRecipe m_6729_(ResourceLocation id, JsonObject json) {
            List<Ingredient> ingredients = new ArrayList<>();
            for (JsonElement ingredient : json.getAsJsonArray("ingredients")) {
                ingredients.add(Ingredient.fromJson(ingredient));
            }
            if (ingredients.size() > MAX_INGREDIENTS) {
                throw new JsonSyntaxException("Too many ingredients for infusion recipe " + id);
            }
            return new InfusionRecipe(id, Ingredient.fromJson(json.get("input")), ingredients,
                    CraftingHelper.getItemStack(json.getAsJsonObject("result"), true));
        }

        @Override
        public InfusionRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            Ingredient input = Ingredient.fromNetwork(buffer);
            List<Ingredient> ingredients = new ArrayList<>();
            for (int count = buffer.readInt(); count > 0; count--) {
                ingredients.add(Ingredient.fromNetwork(buffer));
            }
            return new InfusionRecipe(id, input, ingredients, buffer.readItem());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, InfusionRecipe recipe) {
            recipe.input.toNetwork(buffer);
            buffer.writeInt(recipe.ingredients.size());
            recipe.ingredients.forEach(ingredient -> ingredient.toNetwork(buffer));
            buffer.writeItem(recipe.output);
        }
    }
}
