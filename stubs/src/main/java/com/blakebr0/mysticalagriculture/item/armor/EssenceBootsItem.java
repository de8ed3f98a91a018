// Replacement for Mystical Agriculture: an essence boots. Its material is not kept: nothing is worn here.
package com.blakebr0.mysticalagriculture.item.armor;

import com.blakebr0.mysticalagriculture.item.TinkerableItem;

import java.util.function.Function;

import net.minecraft.world.item.ArmorMaterial;

public class EssenceBootsItem extends TinkerableItem {
    public EssenceBootsItem(ArmorMaterial material, int tinkerableTier, int slots, Function<Properties, Properties> properties) {
        super(tinkerableTier, slots, properties);
    }
}
