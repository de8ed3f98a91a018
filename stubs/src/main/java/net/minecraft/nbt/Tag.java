// Stand-in for Minecraft: an NBT tag (only compound, list, string and int kinds exist here).
package net.minecraft.nbt;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.Map;

public interface Tag {
    // A deep copy of this tag.
    Tag m_6426_();

    JsonElement toJson();

    static Tag fromJson(JsonElement json) {
        if (json.isJsonObject()) {
            CompoundTag compound = new CompoundTag();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                compound.m_128365_(e.getKey(), fromJson(e.getValue()));
            }
            return compound;
        }
        if (json.isJsonArray()) {
            ListTag list = new ListTag();
            for (JsonElement e : json.getAsJsonArray()) {
                list.add(fromJson(e));
            }
            return list;
        }
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return IntTag.valueOf(p.getAsBoolean() ? 1 : 0);
            }
            if (p.isNumber()) {
                // Every number becomes an int tag, so 2.7 gives 2, while Minecraft keeps separate
                // byte, long, float and double tags.
                return IntTag.valueOf(p.getAsNumber().intValue());
            }
            return StringTag.valueOf(p.getAsString());
        }
        throw new IllegalArgumentException("Cannot turn JSON into a tag: " + json);
    }
}
