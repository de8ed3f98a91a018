// Stand-in for Minecraft: an NBT list tag.
package net.minecraft.nbt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> elements = new ArrayList<>();

    @Override
    public Tag get(int i) {
        return elements.get(i);
    }

    @Override
    public Tag set(int i, Tag tag) {
        return elements.set(i, Objects.requireNonNull(tag));
    }

    @Override
    public void add(int i, Tag tag) {
        // Any mix of tag kinds is accepted here, while Minecraft's ListTag throws when an
        // element's type differs from the list's.
        elements.add(i, Objects.requireNonNull(tag));
    }

    @Override
    public Tag remove(int i) {
        return elements.remove(i);
    }

    @Override
    public int size() {
        return elements.size();
    }

    public CompoundTag getCompound(int i) {
        return i >= 0 && i < elements.size() && elements.get(i) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag tag : elements) {
            copy.add(tag.m_6426_());
        }
        return copy;
    }

    @Override
    public JsonElement toJson() {
        JsonArray array = new JsonArray();
        for (Tag tag : elements) {
            array.add(tag.toJson());
        }
        return array;
    }

    // equals/hashCode by elements come from AbstractList.

    @Override
    public String toString() {
        return toJson().toString();
    }
}
