/*
 * Mod entry point. The constructor attaches each registry holder to the mod event bus and hooks
 * common setup. On the physical client only, it also hooks client setup and the tooltip listener.
 * Registration happens in the constructor so entries are queued before the bus fires its registry
 * events. The tier sorting runs later, inside common setup.
 */
package com.mm115926.maimprovements;

import com.mm115926.maimprovements.client.ClientSetup;
import com.mm115926.maimprovements.init.ModEnchantments;
import com.mm115926.maimprovements.init.ModFluids;
import com.mm115926.maimprovements.init.ModItems;
import com.mm115926.maimprovements.init.ModRecipeSerializers;
import com.mm115926.maimprovements.lib.InsaniumTier;
import com.mm115926.maimprovements.machine.accelerator.AcceleratorRegistry;
import com.mm115926.maimprovements.machine.furnace.FurnaceRegistry;
import com.mm115926.maimprovements.machine.reprocessor.ReprocessorRegistry;
import com.mm115926.maimprovements.tinkering.TinkeringRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(MAImprovements.MOD_ID)
public final class MAImprovements {
    public static final String MOD_ID = "mysticalagricultureimprovements";

    public MAImprovements() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.REGISTRY.register(modEventBus);
        ModEnchantments.REGISTRY.register(modEventBus);
        ModRecipeSerializers.REGISTRY.register(modEventBus);
        ModFluids.register(modEventBus);
        TinkeringRegistry.register(modEventBus);
        FurnaceRegistry.register(modEventBus);
        ReprocessorRegistry.register(modEventBus);
        AcceleratorRegistry.register(modEventBus);

        modEventBus.addListener(this::onCommonSetup);
        // The distribution check keeps ClientSetup, which touches screen and item-model classes,
        // from being hooked on a dedicated server; the tooltip listener goes on the Forge game bus
        // rather than the mod bus because tooltip events are game events.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(ClientSetup::onClientSetup);
            MinecraftForge.EVENT_BUS.addListener(ClientSetup::onItemTooltip);
        }
    }

    private void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs the sorting on the main thread once parallel setup listeners finish, so
        // it cannot race other mods' setup work.
        event.enqueueWork(InsaniumTier::registerSorting);
    }
}
