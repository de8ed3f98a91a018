// Stand-in for Minecraft: a crafting recipe laid out as a pattern, matched at any offset and mirrored.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.IShapedRecipe;

public class ShapedRecipe implements CraftingRecipe, IShapedRecipe<CraftingContainer> {
    private final ResourceLocation id;
    private final String group;
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> recipeItems;
    private final ItemStack result;

    public ShapedRecipe(ResourceLocation id, String group, int width, int height, NonNullList<Ingredient> recipeItems,
            ItemStack result) {
        this.id = id;
        this.group = group;
        this.width = width;
        this.height = height;
        this.recipeItems = recipeItems;
        this.result = result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.f_44076_;
    }

    @Override
    public String m_6076_() {
        return this.group;
    }

    @Override
    public ItemStack m_8043_() {
        return this.result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return this.recipeItems;
    }

    @Override
    public int getRecipeWidth() {
        return this.width;
    }

    @Override
    public int getRecipeHeight() {
        return this.height;
    }

    @Override
    public boolean m_5818_(CraftingContainer grid, Level level) {
        for (int dx = 0; dx <= grid.m_39347_() - this.width; dx++) {
            for (int dy = 0; dy <= grid.m_39346_() - this.height; dy++) {
                if (matches(grid, dx, dy, false) || matches(grid, dx, dy, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Every grid slot against the pattern placed at (dx, dy); outside the pattern a slot must be empty. */
    private boolean matches(CraftingContainer grid, int dx, int dy, boolean mirrored) {
        for (int x = 0; x < grid.m_39347_(); x++) {
            for (int y = 0; y < grid.m_39346_(); y++) {
                int px = x - dx;
                int py = y - dy;
                Ingredient ingredient = Ingredient.EMPTY;
                if (px >= 0 && py >= 0 && px < this.width && py < this.height) {
                    ingredient = this.recipeItems.get((mirrored ? this.width - 1 - px : px) + py * this.width);
                }
                if (!ingredient.test(grid.m_8020_(x + y * grid.m_39347_()))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer grid) {
        return this.result.m_41777_();
    }

    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            JsonArray pattern = json.getAsJsonArray("pattern");
            Map<String, JsonElement> key = json.getAsJsonObject("key").asMap();
            // Unlike Minecraft, the pattern is not trimmed of blank edge rows and columns nor held
            // to the grid-size limit, and an empty pattern fails with an index error rather than a
            // JsonSyntaxException.
            int height = pattern.size();
            int width = pattern.get(0).getAsString().length();
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(width * height, Ingredient.EMPTY);
            for (int y = 0; y < height; y++) {
                String row = pattern.get(y).getAsString();
                if (row.length() != width) {
                    throw new JsonSyntaxException("Pattern rows must be the same width in " + id);
                }
                for (int x = 0; x < width; x++) {
                    String symbol = row.substring(x, x + 1);
                    if (!symbol.equals(" ")) {
                        // Minecraft also rejects key symbols longer than one character, a space
                        // used as a key, and key symbols the pattern never uses, but this stub
                        // checks none of these.
                        if (!key.containsKey(symbol)) {
                            throw new JsonSyntaxException("Pattern references symbol '" + symbol + "' but it's not defined in the key");
                        }
                        ingredients.set(x + y * width, Ingredient.fromJson(key.get(symbol)));
                    }
                }
            }
            String group = json.has("group") ? json.get("group").getAsString() : "";
            return new ShapedRecipe(id, group, width, height, ingredients,
                    CraftingHelper.getItemStack(json.getAsJsonObject("result"), true));
        }

        @Override
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buffer) {
            int width = buffer.readInt();
            int height = buffer.readInt();
            String group = buffer.readUtf();
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(width * height, Ingredient.EMPTY);
            for (int i = 0; i < ingredients.size(); i++) {
                ingredients.set(i, Ingredient.fromNetwork(buffer));
            }
            return new ShapedRecipe(id, group, width, height, ingredients, buffer.readItem());
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, ShapedRecipe recipe) {
            // Width and height go as fixed four-byte ints here and are read back that way, while
            // Minecraft uses VarInts for both.
            buffer.writeInt(recipe.width);
            buffer.writeInt(recipe.height);
            buffer.writeUtf(recipe.group);
            recipe.recipeItems.forEach(ingredient -> ingredient.toNetwork(buffer));
            buffer.writeItem(recipe.result);
        }
    }
}
