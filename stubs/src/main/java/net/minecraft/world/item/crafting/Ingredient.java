// Stand-in for Minecraft: what a recipe slot accepts: items and item tags (NBT is not compared).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of(), List.of());

    private final List<Item> items;
    private final List<TagKey<Item>> tags;

    private Ingredient(List<Item> items, List<TagKey<Item>> tags) {
        this.items = items;
        this.tags = tags;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Stream.of(items).map(ItemLike::m_5456_).toList(), List.of());
    }

    /** The accepted items, tags resolved now. */
    public ItemStack[] m_43908_() {
        return Stream.concat(this.items.stream(), this.tags.stream().flatMap(tag -> ForgeRegistries.ITEMS.getTag(tag).stream()))
                .distinct().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    public boolean isEmpty() {
        return this.items.isEmpty() && this.tags.isEmpty();
    }

    /** An empty ingredient accepts only an empty stack. */
    @Override
    public boolean test(ItemStack stack) {
        // A null stack throws here, where Minecraft's test returns false.
        if (isEmpty()) {
            return stack.m_41619_();
        }
        return !stack.m_41619_() && (this.items.contains(stack.m_41720_())
                || this.tags.stream().anyMatch(tag -> stack.m_204117_(tag)));
    }

    public static Ingredient fromJson(JsonElement json) {
        List<Item> items = new ArrayList<>();
        List<TagKey<Item>> tags = new ArrayList<>();
        // Minecraft throws a JsonSyntaxException for an empty array, a value that is neither an
        // array nor an object, and an entry with both or neither of item and tag, but this stub
        // rejects none of them that way.
        JsonArray values = json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        if (json.isJsonObject()) {
            values.add(json);
        }
        for (JsonElement value : values) {
            JsonObject object = value.getAsJsonObject();
            if (object.has("tag")) {
                tags.add(new TagKey<>(new ResourceLocation(object.get("tag").getAsString())));
            } else {
                ResourceLocation id = new ResourceLocation(object.get("item").getAsString());
                if (!ForgeRegistries.ITEMS.containsKey(id)) {
                    throw new JsonSyntaxException("Unknown item '" + id + "'");
                }
                items.add(ForgeRegistries.ITEMS.getValue(id));
            }
        }
        return new Ingredient(items, tags);
    }

    public void toNetwork(FriendlyByteBuf buffer) {
        ItemStack[] stacks = m_43908_();
        // The count goes as a fixed four-byte int here, while Minecraft writes a VarInt.
        buffer.writeInt(stacks.length);
        for (ItemStack stack : stacks) {
            buffer.writeItem(stack);
        }
    }

    public static Ingredient fromNetwork(FriendlyByteBuf buffer) {
        List<Item> items = new ArrayList<>();
        for (int count = buffer.readInt(); count > 0; count--) {
            items.add(buffer.readItem().m_41720_());
        }
        return new Ingredient(items, List.of());
    }
}
