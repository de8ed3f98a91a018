// Replacement for Mystical Agriculture: an essence helmet. Its material is not kept: nothing is worn here.
package com.blakebr0.mysticalagriculture.item.armor;

import com.blakebr0.mysticalagriculture.item.TinkerableItem;

import java.util.function.Function;

import net.minecraft.world.item.ArmorMaterial;

public class EssenceHelmetItem extends TinkerableItem {
    public EssenceHelmetItem(ArmorMaterial material, int tinkerableTier, int slots, Function<Properties, Properties> properties) {
        super(tinkerableTier, slots, properties);
    }
}
