// Stand-in for Minecraft: an NBT string tag.
package net.minecraft.nbt;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Objects;

public record StringTag(String getAsString) implements Tag {
    public StringTag {
        Objects.requireNonNull(getAsString);
    }

    public static StringTag valueOf(String value) {
        return new StringTag(value);
    }

    @Override
    public StringTag m_6426_() {
        return this;
    }

    @Override
    public JsonElement toJson() {
        return new JsonPrimitive(this.getAsString);
    }

    @Override
    public String toString() {
        // Unlike Minecraft's SNBT, always double-quotes, even text containing double quotes.
        return toJson().toString();
    }
}
