// Replacement for Mystical Agriculture: an essence leggings. Its material is not kept: nothing is worn here.
package com.blakebr0.mysticalagriculture.item.armor;

import com.blakebr0.mysticalagriculture.item.TinkerableItem;

import java.util.function.Function;

import net.minecraft.world.item.ArmorMaterial;

public class EssenceLeggingsItem extends TinkerableItem {
    public EssenceLeggingsItem(ArmorMaterial material, int tinkerableTier, int slots, Function<Properties, Properties> properties) {
        super(tinkerableTier, slots, properties);
    }
}
