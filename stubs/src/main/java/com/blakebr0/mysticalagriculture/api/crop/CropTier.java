// Replacement for Mystical Agriculture: a crop tier and the colour its number is shown in.
package com.blakebr0.mysticalagriculture.api.crop;

import net.minecraft.ChatFormatting;

public class CropTier {
    public static final CropTier ONE = new CropTier(1, ChatFormatting.YELLOW);
    public static final CropTier TWO = new CropTier(2, ChatFormatting.GREEN);
    public static final CropTier THREE = new CropTier(3, ChatFormatting.GOLD);
    public static final CropTier FOUR = new CropTier(4, ChatFormatting.AQUA);
    public static final CropTier FIVE = new CropTier(5, ChatFormatting.RED);

    private final int value;
    private final ChatFormatting textColor;

    public CropTier(int value, ChatFormatting textColor) {
        this.value = value;
        this.textColor = textColor;
    }

    public int getValue() {
        return this.value;
    }

    public ChatFormatting getTextColor() {
        return this.textColor;
    }
}
