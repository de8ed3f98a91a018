// Replacement for Mystical Agriculture: an essence watering can (its text colour is for a tooltip not shown here).
package com.blakebr0.mysticalagriculture.item;

import java.util.function.Function;

import net.minecraft.ChatFormatting;

public class EssenceWateringCanItem extends WateringCanItem {
    public EssenceWateringCanItem(int range, double chance, ChatFormatting textColor,
            Function<Properties, Properties> properties) {
        super(range, chance, properties);
    }
}
