package com.mm115926.maimprovements.lib;

import com.blakebr0.mysticalagradditions.lib.ModCorePlugin;
import com.blakebr0.mysticalagriculture.lib.ModTooltips;
import com.mm115926.maimprovements.init.ModItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Our tooltip lines: the tier line for the tinkerable Insanium items and the "added by" line
 * for everything of ours.
 */
public final class InsaniumTooltips {
    private InsaniumTooltips() {
    }

    /** The tier line, with the tier number in the tier 6 crop colour. */
    public static Component tierLine() {
        // Only the number takes the crop colour; the surrounding text stays gray.
        MutableComponent level = Component.m_237113_(String.valueOf(ModItems.TINKERABLE_TIER))
                .m_130940_(ModCorePlugin.CROP_TIER_6.getTextColor());
        return ModTooltips.TIER.args(level).color(ChatFormatting.GRAY).build();
    }

    public static Component addedByLine() {
        return ModTooltips.getAddedByTooltip("mysticalagricultureimprovements");
    }

    /**
     * Adds the "added by" line to our items' tooltips, after the tier line if there is one and
     * otherwise after the name. Does nothing if the line is already present.
     *
     * <p>For the tinkerable items the existing tier 6 line is also replaced with {@link #tierLine()}.
     */
    public static void decorate(Item item, List<Component> tooltip) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        // Tooltips of other mods' items and empty tooltips are left alone.
        if (id == null || !"mysticalagricultureimprovements".equals(id.m_135827_()) || tooltip.isEmpty()) {
            return;
        }

        Component addedBy = addedByLine();
        // Keeps repeated calls on the same list from adding the line twice.
        if (tooltip.contains(addedBy)) {
            return;
        }

        // Default to the line right after the name
        int insertAt = 1;
        if (ModItems.isInsaniumTinkerable(item)) {
            // Only an exact match of the stock tier 6 line is replaced; without it the added-by
            // line goes right after the name.
            int tierIndex = tooltip.indexOf(ModTooltips.getTooltipForTier(ModItems.TINKERABLE_TIER));
            if (tierIndex >= 0) {
                tooltip.set(tierIndex, tierLine());
                insertAt = tierIndex + 1;
            }
        }
        tooltip.add(insertAt, addedBy);
    }
}
