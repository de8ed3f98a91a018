// Replacement for Mystical Agradditions: the crop tier it adds.
package com.blakebr0.mysticalagradditions.lib;

import com.blakebr0.mysticalagriculture.api.crop.CropTier;

import net.minecraft.ChatFormatting;

public final class ModCorePlugin {
    public static final CropTier CROP_TIER_6 = new CropTier(6, ChatFormatting.DARK_PURPLE);

    private ModCorePlugin() {
    }
}
