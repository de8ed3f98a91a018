/*
 * Declares the Insanium growth accelerator block and its item in two deferred registers that share
 * one name, so both get the id mysticalagricultureimprovements:insanium_growth_accelerator.
 * register must be called with the mod event bus, or neither entry is created.
 */
package com.mm115926.maimprovements.machine.accelerator;

import com.blakebr0.mysticalagriculture.block.GrowthAcceleratorBlock;
import com.mm115926.maimprovements.init.ModItems;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The Insanium-tier Growth Accelerator block and its item.
 */
public final class AcceleratorRegistry {
    private static final String NAME = "insanium_growth_accelerator";
    private static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "mysticalagricultureimprovements");
    private static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "mysticalagricultureimprovements");

    public static final RegistryObject<Block> ACCELERATOR =
            BLOCKS.register(NAME, () -> new GrowthAcceleratorBlock(
                    72,
                    ChatFormatting.DARK_PURPLE));

    /**
     * The supplier reads ACCELERATOR.get(), which works because Forge fills the block registry
     * before the item registry.
     */
    public static final RegistryObject<Item> ACCELERATOR_ITEM =
            ITEMS.register(NAME, () -> ModItems.blockItem(ACCELERATOR.get()));

    private AcceleratorRegistry() {
    }

    public static void register(IEventBus bus) {
        // Both registers must be attached, since the item's supplier looks up the block when it
        // runs.
        BLOCKS.register(bus);
        ITEMS.register(bus);
    }
}
