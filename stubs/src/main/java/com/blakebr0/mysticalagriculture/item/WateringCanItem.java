// Replacement for Mystical Agriculture: a watering can: the square it waters and its chance to grow a crop.
package com.blakebr0.mysticalagriculture.item;

import java.util.function.Function;

import net.minecraft.world.item.Item;

public class WateringCanItem extends Item {
    /**
     * Range and chance are only stored, and no use action reads them, unlike Mystical
     * Agriculture's can, which waters the blocks around where it is used.
     */
    private final int range;
    private final double chance;

    public WateringCanItem(int range, double chance, Function<Properties, Properties> properties) {
        super(properties.apply(new Properties()).m_41487_(1));
        this.range = range;
        this.chance = chance;
    }
}
