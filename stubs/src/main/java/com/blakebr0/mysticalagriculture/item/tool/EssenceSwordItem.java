// Replacement for Mystical Agriculture: an essence sword. Its tier is not kept: nothing mines or fights here.
package com.blakebr0.mysticalagriculture.item.tool;

import com.blakebr0.mysticalagriculture.item.TinkerableItem;

import java.util.function.Function;

import net.minecraft.world.item.Tier;

public class EssenceSwordItem extends TinkerableItem {
    public EssenceSwordItem(Tier tier, int tinkerableTier, int slots, Function<Properties, Properties> properties) {
        super(tinkerableTier, slots, properties);
    }
}
