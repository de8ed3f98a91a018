// Replacement for the Mystical Agriculture mod (see README, stubs/): its entry point, creative tab and setup.
package com.blakebr0.mysticalagriculture;

import com.blakebr0.mysticalagriculture.api.MysticalAgricultureAPI;
import com.blakebr0.mysticalagriculture.init.ModBlocks;
import com.blakebr0.mysticalagriculture.init.ModItems;
import com.blakebr0.mysticalagriculture.init.ModRecipeSerializers;
import com.blakebr0.mysticalagriculture.init.ModRecipeTypes;
import com.blakebr0.mysticalagriculture.lib.ModItemTier;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(MysticalAgriculture.MOD_ID)
public final class MysticalAgriculture {
    public static final String MOD_ID = "mysticalagriculture";
    public static final CreativeModeTab CREATIVE_TAB = new CreativeModeTab(MOD_ID);

    public MysticalAgriculture() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.REGISTRY.register(bus);
        ModItems.REGISTRY.register(bus);
        ModRecipeTypes.REGISTRY.register(bus);
        ModRecipeSerializers.REGISTRY.register(bus);
        MysticalAgricultureAPI.getAugmentRegistry().register(ModItems.ABSORPTION_I);
        bus.addListener(this::onCommonSetup);
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            ResourceLocation supremium = new ResourceLocation(MOD_ID, "supremium");
            TierSortingRegistry.registerTier(ModItemTier.SUPREMIUM, supremium, List.of(), List.of());
            TierSortingRegistry.registerTier(ModItemTier.AWAKENED_SUPREMIUM,
                    new ResourceLocation(MOD_ID, "awakened_supremium"), List.of(supremium), List.of());
        });
    }
}
