// Stand-in for Minecraft: the item tags the code names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_144323_ = new TagKey<>(new ResourceLocation("cluster_max_harvestables"));

    private ItemTags() {
    }
}
