// Stand-in for Forge: orders tool tiers by the tiers each is registered after and before.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;

public final class TierSortingRegistry {
    private record Entry(Tier tier, List<Object> after, List<Object> before) {
    }

    private static final Map<ResourceLocation, Entry> TIERS = new LinkedHashMap<>();

    private TierSortingRegistry() {
    }

    /** after and before hold tier names (ResourceLocation) or tiers. */
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        if (TIERS.putIfAbsent(name, new Entry(tier, List.copyOf(after), List.copyOf(before))) != null) {
            throw new IllegalStateException("duplicate tier " + name);
        }
        return tier;
    }

    /** Each tier comes after everything it is registered after, and before everything it is registered before. */
    public static List<Tier> getSortedTiers() {
        List<ResourceLocation> pending = new ArrayList<>(TIERS.keySet());
        List<Tier> sorted = new ArrayList<>();
        while (!pending.isEmpty()) {
            ResourceLocation next = pending.stream().filter(name -> pending.stream()
                    .noneMatch(other -> other != name && mustPrecede(other, name))).findFirst()
                    .orElseThrow(() -> new IllegalStateException("tier sorting cycle among " + pending));
            pending.remove(next);
            sorted.add(TIERS.get(next).tier());
        }
        return sorted;
    }

    private static boolean mustPrecede(ResourceLocation first, ResourceLocation second) {
        return refers(TIERS.get(second).after(), first) || refers(TIERS.get(first).before(), second);
    }

    private static boolean refers(List<Object> names, ResourceLocation name) {
        return names.contains(name) || names.contains(TIERS.get(name).tier());
    }
}
