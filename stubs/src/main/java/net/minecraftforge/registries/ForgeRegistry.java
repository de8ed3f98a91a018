// Stand-in for Forge: a registry of one kind of game object, in insertion order, with its tags.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class ForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new HashMap<>();
    private final Map<TagKey<V>, Set<V>> tags = new HashMap<>();

    public ForgeRegistry(ResourceLocation name) {
        this.name = name;
    }

    public <T extends V> T register(ResourceLocation id, T value) {
        if (this.byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("duplicate " + this.name + " entry " + id);
        }
        this.byValue.put(value, id);
        return value;
    }

    /**
     * Unknown input gives null in this stub, whereas Forge's defaulted registries such as blocks
     * and items give their default entry, air, from getValue and its key from getKey.
     */
    public ResourceLocation getKey(V value) {
        return this.byValue.get(value);
    }

    public V getValue(ResourceLocation id) {
        return this.byId.get(id);
    }

    public boolean containsKey(ResourceLocation id) {
        return this.byId.containsKey(id);
    }

    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(this.byId.values());
    }

    /** Adds values to a tag; the loader calls this for each tag file, "replace" clearing the tag first. */
    public void bindTag(TagKey<V> tag, Collection<V> values, boolean replace) {
        Set<V> members = this.tags.computeIfAbsent(tag, key -> new HashSet<>());
        if (replace) {
            members.clear();
        }
        members.addAll(values);
    }

    public Set<V> getTag(TagKey<V> tag) {
        return this.tags.getOrDefault(tag, Set.of());
    }

    @Override
    public String toString() {
        return this.name.toString();
    }
}
