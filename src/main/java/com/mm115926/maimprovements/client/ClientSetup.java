/*
 * Client-only wiring. Client setup binds the two custom menus to their screens and gives the
 * insanium bow and crossbow the same item-model properties the essence bow and crossbow use. The
 * tooltip listener passes the item and its tooltip list to InsaniumTooltips, which edits the list
 * in place.
 */
package com.mm115926.maimprovements.client;

import com.blakebr0.mysticalagriculture.item.tool.EssenceBowItem;
import com.blakebr0.mysticalagriculture.item.tool.EssenceCrossbowItem;
import com.mm115926.maimprovements.init.ModItems;
import com.mm115926.maimprovements.lib.InsaniumTooltips;
import com.mm115926.maimprovements.machine.reprocessor.ReprocessorRegistry;
import com.mm115926.maimprovements.tinkering.TinkeringRegistry;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class ClientSetup {
    private ClientSetup() {
    }

    public static void onClientSetup(FMLClientSetupEvent event) {
        // Screen and item property registration are queued with enqueueWork so they run on the
        // main thread, because client setup listeners may run in parallel.
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(TinkeringRegistry.TABLE_MENU.get(), InsaniumTinkeringTableScreen::new);
            MenuScreens.m_96206_(ReprocessorRegistry.REPROCESSOR_MENU.get(), InsaniumReprocessorScreen::new);

            // Reusing the essence bow's pull and pulling getters lets the insanium bow's models
            // switch drawing frames from the same values.
            ItemProperties.register(ModItems.INSANIUM_BOW.get(), new ResourceLocation("pull"),
                    EssenceBowItem.getPullPropertyGetter());
            ItemProperties.register(ModItems.INSANIUM_BOW.get(), new ResourceLocation("pulling"),
                    EssenceBowItem.getPullingPropertyGetter());

            // The crossbow needs four properties: pull and pulling for drawing, charged and
            // firework for the loaded states.
            ItemProperties.register(ModItems.INSANIUM_CROSSBOW.get(), new ResourceLocation("pull"),
                    EssenceCrossbowItem.getPullPropertyGetter());
            ItemProperties.register(ModItems.INSANIUM_CROSSBOW.get(), new ResourceLocation("pulling"),
                    EssenceCrossbowItem.getPullingPropertyGetter());
            ItemProperties.register(ModItems.INSANIUM_CROSSBOW.get(), new ResourceLocation("charged"),
                    EssenceCrossbowItem.getChargedPropertyGetter());
            ItemProperties.register(ModItems.INSANIUM_CROSSBOW.get(), new ResourceLocation("firework"),
                    EssenceCrossbowItem.getFireworkPropertyGetter());
        });
    }

    public static void onItemTooltip(ItemTooltipEvent event) {
        // Only the item decides what InsaniumTooltips adds; stack data such as enchantments or
        // augments is not passed on.
        InsaniumTooltips.decorate(event.getItemStack().m_41720_(), event.getToolTip());
    }
}
