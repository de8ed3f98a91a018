// Replacement for Mystical Agradditions: an essence paxel. Its tier is not kept: nothing mines here.
package com.blakebr0.mysticalagradditions.item;

import com.blakebr0.mysticalagriculture.item.TinkerableItem;

import java.util.function.Function;

import net.minecraft.world.item.Tier;

public class EssencePaxelItem extends TinkerableItem {
    public EssencePaxelItem(Tier tier, int tinkerableTier, int slots, Function<Properties, Properties> properties) {
        super(tinkerableTier, slots, properties);
    }
}
