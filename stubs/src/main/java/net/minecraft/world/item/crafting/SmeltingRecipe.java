// Stand-in for Minecraft: a furnace recipe: one ingredient, a result and a cooking time.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.CraftingHelper;

public class SmeltingRecipe implements Recipe<Container> {
    private final ResourceLocation id;
    private final String group;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final float experience;
    private final int cookingTime;

    public SmeltingRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience,
            int cookingTime) {
        this.id = id;
        this.group = group;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        return this.ingredient.test(container.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container) {
        return this.result.m_41777_();
    }

    @Override
    public ItemStack m_8043_() {
        return this.result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        ingredients.add(this.ingredient);
        return ingredients;
    }

    public int m_43753_() {
        return this.cookingTime;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public String m_6076_() {
        return this.group;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.SMELTING_RECIPE;
    }

    @Override
    public RecipeType<?> m_6671_() {
        return RecipeType.f_44108_;
    }

    /** minecraft:smelting: "ingredient", "result" (an item id or a stack), "experience", "cookingtime" (200). */
    public static class Serializer implements RecipeSerializer<SmeltingRecipe> {
        @Override
        public SmeltingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            JsonObject result = json.get("result").isJsonObject() ? json.getAsJsonObject("result") : new JsonObject();
            if (!json.get("result").isJsonObject()) {
                result.add("item", json.get("result"));
            }
            return new SmeltingRecipe(id, json.has("group") ? json.get("group").getAsString() : "",
                    Ingredient.fromJson(json.get("ingredient")), CraftingHelper.getItemStack(result, true),
                    json.has("experience") ? json.get("experience").getAsFloat() : 0,
                    json.has("cookingtime") ? json.get("cookingtime").getAsInt() : 200);
        }

        @Override
        public SmeltingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            String group = buffer.readUtf();
            Ingredient ingredient = Ingredient.fromNetwork(buffer);
            ItemStack result = buffer.readItem();
            return new SmeltingRecipe(id, group, ingredient, result, Float.intBitsToFloat(buffer.readInt()), buffer.readInt());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, SmeltingRecipe recipe) {
            buffer.writeUtf(recipe.group);
            recipe.ingredient.toNetwork(buffer);
            buffer.writeItem(recipe.result);
            buffer.writeInt(Float.floatToIntBits(recipe.experience));
            // The cooking time goes out as a fixed four-byte int, and m_8005_ reads it back that
            // way; Minecraft's cooking serializer writes it as a VarInt, so these bytes differ
            // from the game's.
            buffer.writeInt(recipe.cookingTime);
        }
    }
}
