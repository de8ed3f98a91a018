// Stand-in for Minecraft: an NBT compound tag (an insertion-ordered map of named tags).
package net.minecraft.nbt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class CompoundTag implements Tag {
    private final Map<String, Tag> entries = new LinkedHashMap<>();

    public int m_128451_(String key) {
        return entries.get(key) instanceof IntTag t ? t.getAsInt() : 0;
    }

    public void m_128405_(String key, int value) {
        entries.put(key, IntTag.valueOf(value));
    }

    public Tag m_128423_(String key) {
        return entries.get(key);
    }

    public Tag m_128365_(String key, Tag tag) {
        return entries.put(key, Objects.requireNonNull(tag));
    }

    public void m_128359_(String key, String value) {
        entries.put(key, StringTag.valueOf(value));
    }

    public String m_128461_(String key) {
        return entries.get(key) instanceof StringTag t ? t.getAsString() : "";
    }

    public boolean contains(String key) {
        return entries.containsKey(key);
    }

    public void remove(String key) {
        entries.remove(key);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public CompoundTag getCompound(String key) {
        return entries.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public ListTag getList(String key) {
        return entries.get(key) instanceof ListTag l ? l : new ListTag();
    }

    public boolean getBoolean(String key) {
        // Reads the whole int, while Minecraft's getBoolean reads the number as a byte, so a
        // stored 256 is false there but true here.
        return m_128451_(key) != 0;
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        entries.forEach((key, tag) -> copy.entries.put(key, tag.m_6426_()));
        return copy;
    }

    @Override
    public JsonElement toJson() {
        JsonObject object = new JsonObject();
        entries.forEach((key, tag) -> object.add(key, tag.toJson()));
        return object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag other && other.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        // Prints JSON text here, while Minecraft prints SNBT.
        return toJson().toString();
    }
}
