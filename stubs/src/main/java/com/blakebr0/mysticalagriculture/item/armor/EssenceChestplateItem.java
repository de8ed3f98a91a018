// Replacement for Mystical Agriculture: an essence chestplate. Its material is not kept: nothing is worn here.
package com.blakebr0.mysticalagriculture.item.armor;

import com.blakebr0.mysticalagriculture.item.TinkerableItem;

import java.util.function.Function;

import net.minecraft.world.item.ArmorMaterial;

public class EssenceChestplateItem extends TinkerableItem {
    public EssenceChestplateItem(ArmorMaterial material, int tinkerableTier, int slots, Function<Properties, Properties> properties) {
        super(tinkerableTier, slots, properties);
    }
}
