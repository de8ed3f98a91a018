/*
 * Declares deferred registers for the tinkering table's block, block item, block entity type and
 * menu type, all under the name insanium_tinkering_table in the same namespace. register hooks all
 * four to the given event bus; the RegistryObject fields are filled only after that. The item and
 * block entity type suppliers call TABLE.get(), so they need the block registered by the time they
 * run. The menu type builds client menus through InsaniumTinkeringTableMenu's factory that takes
 * no block entity.
 */
package com.mm115926.maimprovements.tinkering;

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

public final class TinkeringRegistry {
    private static final String NAME = "insanium_tinkering_table";

    private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(
            ForgeRegistries.BLOCKS,
            "mysticalagricultureimprovements");
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(
            ForgeRegistries.ITEMS,
            "mysticalagricultureimprovements");
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(
            ForgeRegistries.BLOCK_ENTITY_TYPES,
            "mysticalagricultureimprovements");
    private static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(
            ForgeRegistries.MENU_TYPES,
            "mysticalagricultureimprovements");

    public static final RegistryObject<Block> TABLE = BLOCKS.register(NAME, InsaniumTinkeringTableBlock::new);
    /**
     * TABLE.get() sits inside the supplier, so it is read only when items are registered, not when
     * this class loads.
     */
    public static final RegistryObject<Item> TABLE_ITEM = ITEMS.register(NAME, () -> ModItems.blockItem(TABLE.get()));
    public static final RegistryObject<BlockEntityType<InsaniumTinkeringTableBlockEntity>> TABLE_BLOCK_ENTITY = BLOCK_ENTITIES
            .register(NAME, () -> BlockEntityType.Builder.m_155273_(InsaniumTinkeringTableBlockEntity::new, TABLE.get())
                    .m_58966_(null));
    public static final RegistryObject<MenuType<InsaniumTinkeringTableMenu>> TABLE_MENU = MENUS.register(NAME,
            () -> IForgeMenuType.create((id, inv, buffer) -> {
                // The extra data buffer is ignored, so a client menu starts with a fresh, empty
                // handler of the same four-slot shape.
                return InsaniumTinkeringTableMenu.create(id, inv);
            }));

    private TinkeringRegistry() {
    }

    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITIES.register(bus);
        MENUS.register(bus);
    }
}
