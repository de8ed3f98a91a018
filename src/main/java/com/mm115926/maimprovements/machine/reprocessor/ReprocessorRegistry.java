/*
 * Registers the insanium reprocessor's block, block item, block entity type and menu type under
 * the mod id, all with the same registry name. The static block builds the four deferred registers
 * and their entries when the class loads, and register attaches each one to the given event bus.
 * The entry suppliers are lazy, so the item and the block entity type read REPROCESSOR only when
 * the registries ask for them.
 */
package com.mm115926.maimprovements.machine.reprocessor;

import com.mm115926.maimprovements.init.ModItems;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ReprocessorRegistry {
    private static final String NAME = "insanium_reprocessor";
    private static final DeferredRegister<Block> BLOCKS;
    private static final DeferredRegister<Item> ITEMS;
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES;
    private static final DeferredRegister<MenuType<?>> MENUS;
    public static final RegistryObject<Block> REPROCESSOR;
    public static final RegistryObject<Item> REPROCESSOR_ITEM;
    public static final RegistryObject<BlockEntityType<InsaniumReprocessorBlockEntity>> REPROCESSOR_BLOCK_ENTITY;
    public static final RegistryObject<MenuType<InsaniumReprocessorMenu>> REPROCESSOR_MENU;

    private ReprocessorRegistry() {
    }

    /**
     * All four registers are attached here; an entry in a register that is never attached is never
     * created.
     */
    public static void register(final IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITIES.register(bus);
        MENUS.register(bus);
    }

    static {
        BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mysticalagricultureimprovements");
        ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mysticalagricultureimprovements");
        BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "mysticalagricultureimprovements");
        MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "mysticalagricultureimprovements");
        REPROCESSOR = BLOCKS.register(NAME, InsaniumReprocessorBlock::new);
        REPROCESSOR_ITEM = ITEMS.register(NAME, () -> {
            // The block item wraps the registered block through ModItems.blockItem.
            return ModItems.blockItem(REPROCESSOR.get());
        });
        REPROCESSOR_BLOCK_ENTITY = BLOCK_ENTITIES.register(NAME, () -> {
            // The block entity type is tied to this one block, so only REPROCESSOR hosts it.
            return BlockEntityType.Builder.m_155273_(InsaniumReprocessorBlockEntity::new, REPROCESSOR.get()).m_58966_(null);
        });
        REPROCESSOR_MENU = MENUS.register(NAME, () -> {
            // Uses the buffer-reading create overload, so the client menu gets its position from
            // the extra data buffer.
            return IForgeMenuType.create(InsaniumReprocessorMenu::create);
        });
    }
}
