// Stand-in for Forge: reads a recipe result stack ("item", "count", "nbt") from JSON.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public final class CraftingHelper {
    private CraftingHelper() {
    }

    public static ItemStack getItemStack(JsonObject json, boolean readNBT) {
        // A missing "item" key throws NullPointerException in this stub, where Forge throws
        // JsonSyntaxException.
        ResourceLocation id = new ResourceLocation(json.get("item").getAsString());
        if (!ForgeRegistries.ITEMS.containsKey(id)) {
            throw new JsonSyntaxException("Unknown item '" + id + "'");
        }
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(id), json.has("count") ? json.get("count").getAsInt() : 1);
        if (readNBT && json.has("nbt")) {
            stack.m_41751_((CompoundTag) Tag.fromJson(json.get("nbt")));
        }
        return stack;
    }
}
