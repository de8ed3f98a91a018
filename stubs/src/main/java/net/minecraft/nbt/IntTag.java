// Stand-in for Minecraft: an NBT int tag (also used for booleans and all other numbers).
package net.minecraft.nbt;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public record IntTag(int getAsInt) implements Tag {
    public static IntTag valueOf(int value) {
        return new IntTag(value);
    }

    @Override
    public IntTag m_6426_() {
        return this;
    }

    @Override
    public JsonElement toJson() {
        return new JsonPrimitive(this.getAsInt);
    }

    @Override
    public String toString() {
        return String.valueOf(this.getAsInt);
    }
}
