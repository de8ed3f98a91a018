// Replacement for Mystical Agriculture: its tooltip lines: the tier line and the "added by" line.
package com.blakebr0.mysticalagriculture.lib;

import com.blakebr0.cucumber.util.Tooltip;
import com.blakebr0.mysticalagriculture.api.crop.CropTier;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.fml.ModList;

public final class ModTooltips {
    public static final Tooltip TIER = new Tooltip("tooltip.mysticalagriculture.tier");
    public static final Tooltip ADDED_BY = new Tooltip("tooltip.mysticalagriculture.added_by");

    private static final List<CropTier> TIERS = List.of(CropTier.ONE, CropTier.TWO, CropTier.THREE, CropTier.FOUR,
            CropTier.FIVE);

    private ModTooltips() {
    }

    /** The tier number, in its crop tier's colour where Mystical Agriculture has that tier. */
    public static Component getTooltipForTier(int tier) {
        MutableComponent number = Component.m_237113_(String.valueOf(tier));
        TIERS.stream().filter(cropTier -> cropTier.getValue() == tier).findFirst()
                .ifPresent(cropTier -> number.m_130940_(cropTier.getTextColor()));
        return TIER.args(number).color(ChatFormatting.GRAY).build();
    }

    /** Names the mod by its display name. */
    public static Component getAddedByTooltip(String modid) {
        String name = ModList.get().getModContainerById(modid).map(ModList.ModContainer::getDisplayName).orElse(modid);
        return ADDED_BY.args(name).color(ChatFormatting.GRAY).build();
    }
}
