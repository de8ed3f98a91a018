package com.mm115926.maimprovements.lib;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Where the Insanium family sits in the creative inventory: each item is placed after an anchor
 * item from Mystical Agriculture or Mystical Agradditions, ordered by rank among the items
 * sharing that anchor.
 */
public final class CreativePlacement {
    private static final String MA = "mysticalagriculture";
    private static final String MAG = "mysticalagradditions";

    private static final ResourceLocation TOOLS_END =
            new ResourceLocation(MA, "awakened_supremium_scythe");
    private static final ResourceLocation ARMOR_END =
            new ResourceLocation(MA, "awakened_supremium_boots");

    /** The item to follow and the position among the items that follow it. */
    private record Placement(ResourceLocation anchor, int rank) {
    }

    /**
     * Ranks only order items that share an anchor; two entries with the same anchor and rank have
     * no fixed order between them.
     */
    private static final Map<String, Placement> PLACEMENTS = Map.ofEntries(
            Map.entry("insanium_sword", new Placement(TOOLS_END, 0)),
            Map.entry("insanium_pickaxe", new Placement(TOOLS_END, 1)),
            Map.entry("insanium_shovel", new Placement(TOOLS_END, 2)),
            Map.entry("insanium_axe", new Placement(TOOLS_END, 3)),
            Map.entry("insanium_hoe", new Placement(TOOLS_END, 4)),
            Map.entry("insanium_staff", new Placement(TOOLS_END, 5)),
            Map.entry("insanium_watering_can", new Placement(TOOLS_END, 6)),
            Map.entry("insanium_bow", new Placement(TOOLS_END, 7)),
            Map.entry("insanium_crossbow", new Placement(TOOLS_END, 8)),

            // In vanilla's helmet-to-boots order.
            Map.entry("insanium_helmet", new Placement(ARMOR_END, 0)),
            Map.entry("insanium_chestplate", new Placement(ARMOR_END, 1)),
            Map.entry("insanium_leggings", new Placement(ARMOR_END, 2)),
            Map.entry("insanium_boots", new Placement(ARMOR_END, 3)),
            Map.entry("insanium_paxel",
                    new Placement(new ResourceLocation(MAG, "awakened_supremium_paxel"), 0)),

            Map.entry("insanium_furnace",
                    new Placement(new ResourceLocation(MA, "awakened_supremium_furnace"), 0)),
            Map.entry("insanium_reprocessor",
                    new Placement(new ResourceLocation(MA, "awakened_supremium_reprocessor"), 0)),
            Map.entry("insanium_growth_accelerator",
                    new Placement(new ResourceLocation(MA, "supremium_growth_accelerator"), 0)),
            Map.entry("insanium_tinkering_table",
                    new Placement(new ResourceLocation(MA, "tinkering_table"), 0)),

            Map.entry("molten_insanium_bucket",
                    new Placement(new ResourceLocation(MAG, "molten_supremium_bucket"), 0)));

    private CreativePlacement() {
    }

    /** Where {@code path}'s item goes, or null if it has no placement. */
    public static ResourceLocation anchorOf(String path) {
        Placement placement = PLACEMENTS.get(path);
        return placement == null ? null : placement.anchor();
    }

    /** Everything anchored at {@code anchor}, in order. */
    public static List<String> group(ResourceLocation anchor) {
        // Example: group(TOOLS_END) gives sword, pickaxe, shovel, axe, hoe, staff, watering can,
        // bow, crossbow.
        return PLACEMENTS.entrySet().stream()
                .filter(entry -> entry.getValue().anchor().equals(anchor))
                .sorted(Comparator.comparingInt(entry -> entry.getValue().rank()))
                .map(Map.Entry::getKey)
                .toList();
    }

    /**
     * Returns the map's own immutable key set.
     */
    public static Set<String> paths() {
        return PLACEMENTS.keySet();
    }

    private static Placement placementOf(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        // Only our own namespace has placements, so items from other mods never match a path of
        // the same name.
        if (id == null || !"mysticalagricultureimprovements".equals(id.m_135827_())) {
            return null;
        }
        return PLACEMENTS.get(id.m_135815_());
    }

    /**
     * The creative fill hook. {@code superFill} is the item's normal fill; its stacks are collected
     * into a separate list and then inserted after this item's anchor.
     */
    public static void fill(Item self, CreativeModeTab tab, NonNullList<ItemStack> items,
                            BiConsumer<CreativeModeTab, NonNullList<ItemStack>> superFill) {
        // Collecting into a fresh list lets the normal fill run unchanged and then be moved as a
        // block.
        NonNullList<ItemStack> own = NonNullList.m_122779_();
        superFill.accept(tab, own);
        // An item that adds no stacks to this tab leaves the list untouched.
        if (own.isEmpty()) {
            return;
        }

        Placement placement = placementOf(self);
        Item anchor = placement != null && ForgeRegistries.ITEMS.containsKey(placement.anchor())
                ? ForgeRegistries.ITEMS.getValue(placement.anchor())
                : null;
        insertAfter(items, anchor, placement, own);
    }

    private static void insertAfter(NonNullList<ItemStack> items, Item anchor,
                                    Placement placement, List<ItemStack> own) {
        // First occurrence of the anchor; if it is absent from this tab, append instead.
        int index = -1;
        if (anchor != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).m_150930_(anchor)) {
                    index = i;
                    break;
                }
            }
        }
        // Anchor missing from the registry or from this tab: the stacks go at the end rather than
        // being dropped.
        if (index < 0) {
            items.addAll(own);
            return;
        }

        // Skip further anchor stacks and any siblings ranked before this item.
        int insertAt = index + 1;
        while (insertAt < items.size()) {
            Item next = items.get(insertAt).m_41720_();
            Placement nextPlacement = placementOf(next);

            // A stack from another mod or with no placement has a null anchor here, so it is never
            // treated as a sibling.
            boolean ours = placement.anchor().equals(nextPlacement == null ? null : nextPlacement.anchor());
            // For a sibling sharing our anchor, stop at the first one ranked at or after us;
            // otherwise keep skipping only while the stack is another copy of the anchor.
            if (ours ? nextPlacement.rank() >= placement.rank() : next != anchor) {
                break;
            }
            insertAt++;
        }
        items.addAll(insertAt, own);
    }
}
