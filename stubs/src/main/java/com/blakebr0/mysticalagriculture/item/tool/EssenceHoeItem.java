// Replacement for Mystical Agriculture: an essence hoe. Its tier is not kept: nothing mines or fights here.
package com.blakebr0.mysticalagriculture.item.tool;

import com.blakebr0.mysticalagriculture.item.TinkerableItem;

import java.util.function.Function;

import net.minecraft.world.item.Tier;

public class EssenceHoeItem extends TinkerableItem {
    public EssenceHoeItem(Tier tier, int tinkerableTier, int slots, Function<Properties, Properties> properties) {
        super(tinkerableTier, slots, properties);
    }
}
