// Replacement for Mystical Agriculture: an essence axe. Its tier is not kept: nothing mines or fights here.
package com.blakebr0.mysticalagriculture.item.tool;

import com.blakebr0.mysticalagriculture.item.TinkerableItem;

import java.util.function.Function;

import net.minecraft.world.item.Tier;

public class EssenceAxeItem extends TinkerableItem {
    public EssenceAxeItem(Tier tier, int tinkerableTier, int slots, Function<Properties, Properties> properties) {
        super(tinkerableTier, slots, properties);
    }
}
