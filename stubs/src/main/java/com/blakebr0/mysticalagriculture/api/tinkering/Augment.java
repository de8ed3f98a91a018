// Replacement for Mystical Agriculture: an augment: an id, a tier, and the item that carries it.
package com.blakebr0.mysticalagriculture.api.tinkering;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Augment {
    private final ResourceLocation id;
    private final int tier;
    private Item item;

    public Augment(ResourceLocation id, int tier) {
        this.id = id;
        this.tier = tier;
    }

    public ResourceLocation getId() {
        return this.id;
    }

    public int getTier() {
        return this.tier;
    }

    public Item getItem() {
        return this.item;
    }

    /** Called by the augment's item when it is made. */
    public void setItem(Item item) {
        this.item = item;
    }

    @Override
    public String toString() {
        return this.id.toString();
    }
}
