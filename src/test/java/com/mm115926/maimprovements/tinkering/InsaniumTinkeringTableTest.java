/*
 * Exercises the insanium tinkering table and augment expansion: the screen's marked augment slots,
 * shift-click routing, saving, automation and drops. It also covers the anvil upgrade on the Forge
 * event bus and the periodic removal of a third augment from unexpanded gear. expanded enchants a
 * stack in place with augment expansion level 1 and returns it, and chestplateWithAbsorptionAt
 * puts the absorption augment at one augment index.
 */
package com.mm115926.maimprovements.tinkering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.blakebr0.mysticalagriculture.api.util.AugmentUtils;
import com.mm115926.maimprovements.TestWorld;
import com.mm115926.maimprovements.augment.AugmentExpansion;
import com.mm115926.maimprovements.client.InsaniumTinkeringTableScreen;
import com.mm115926.maimprovements.init.ModEnchantments;
import com.mm115926.maimprovements.init.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Collections;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.AnvilUpdateEvent;

import org.junit.jupiter.api.Test;

class InsaniumTinkeringTableTest {
    private final TestWorld world = new TestWorld();
    private final Item absorption = com.blakebr0.mysticalagriculture.init.ModItems.ABSORPTION_I_AUGMENT.get();

    private InsaniumTinkeringTableBlockEntity placeTable() {
        this.world.place(TinkeringRegistry.TABLE.get());
        return (InsaniumTinkeringTableBlockEntity) this.world.level.m_7702_(TestWorld.POS);
    }

    private static ItemStack expanded(ItemStack stack) {
        stack.m_41663_(ModEnchantments.AUGMENT_EXPANSION.get(), 1);
        return stack;
    }

    private ItemStack chestplateWithAbsorptionAt(int index) {
        ItemStack chestplate = new ItemStack(ModItems.INSANIUM_CHESTPLATE.get());
        AugmentUtils.addAugment(chestplate, com.blakebr0.mysticalagriculture.init.ModItems.ABSORPTION_I, index);
        return chestplate;
    }

    /** The table slots the open screen marks as active augment slots. */
    private static List<Integer> markedSlots() {
        // Draws the current screen with the mouse at 0,0, then keeps the indices of menu slots 0
        // to 3 that got a 16x16 draw from 8,115 at their on-screen position.
        InsaniumTinkeringTableScreen screen = (InsaniumTinkeringTableScreen) Minecraft.getInstance().f_91080_;
        PoseStack pose = new PoseStack();
        screen.m_6305_(pose, 0, 0, 0.0F);
        return IntStream.range(0, 4).filter(index -> {
            Slot slot = screen.m_6262_().m_38853_(index);
            return pose.drawn().stream().anyMatch(line -> line.endsWith(" at " + (screen.getGuiLeft() + slot.f_40220_)
                    + "," + (screen.getGuiTop() + slot.f_40221_) + " from 8,115 size 16x16"));
        }).boxed().toList();
    }

    @Test
    void usingItOpensItsMenuAndAScreenMarkingTheActiveAugmentSlots() {
        InsaniumTinkeringTableBlockEntity table = placeTable();
        table.getInventory().setStackInSlot(0, new ItemStack(ModItems.INSANIUM_CHESTPLATE.get()));
        this.world.use();
        assertInstanceOf(InsaniumTinkeringTableMenu.class, this.world.player.f_36096_);
        // A plain insanium chestplate marks augment slots 1 and 2. After enchanting with augment
        // expansion, using the table again marks slot 3 as well.
        assertEquals(List.of(1, 2), markedSlots());

        table.getInventory().setStackInSlot(0, expanded(new ItemStack(ModItems.INSANIUM_CHESTPLATE.get())));
        this.world.use();
        assertEquals(List.of(1, 2, 3), markedSlots());
    }

    @Test
    void shiftClickMovesTheToolToThePlayerAndAnAugmentOntoTheTool() {
        placeTable();
        this.world.use();
        InsaniumTinkeringTableMenu menu = (InsaniumTinkeringTableMenu) this.world.player.f_36096_;
        Inventory inventory = this.world.player.m_150109_();
        menu.m_38853_(0).m_5852_(chestplateWithAbsorptionAt(0));
        // Shift-clicking the tool out takes its fitted augment with it. All four table slots end
        // empty, and the chestplate lands in inventory slot 8 with absorption still at index 0, so
        // the augment is not left behind as a second item.
        menu.m_150399_(0, 0, ClickType.QUICK_MOVE, this.world.player);
        assertTrue(IntStream.range(0, 4).allMatch(slot -> menu.m_38853_(slot).m_7993_().m_41619_()));
        assertEquals(com.blakebr0.mysticalagriculture.init.ModItems.ABSORPTION_I,
                AugmentUtils.getAugment(inventory.m_8020_(8), 0));

        menu.m_38853_(0).m_5852_(new ItemStack(ModItems.INSANIUM_CHESTPLATE.get()));
        inventory.m_6836_(9, new ItemStack(this.absorption));
        // The augment in inventory slot 9 is shift-clicked through menu slot 4; it lands in table
        // slot 1 and is fitted to the tool at index 0.
        menu.m_150399_(4, 0, ClickType.QUICK_MOVE, this.world.player);
        assertEquals(this.absorption, menu.m_38853_(1).m_7993_().m_41720_());
        assertEquals(com.blakebr0.mysticalagriculture.init.ModItems.ABSORPTION_I,
                AugmentUtils.getAugment(menu.m_38853_(0).m_7993_(), 0));
    }

    @Test
    void keepsItsToolThroughSaveAndLoadOffersNothingToAutomationAndDropsItWhenReplaced() {
        InsaniumTinkeringTableBlockEntity table = placeTable();
        table.getInventory().setStackInSlot(0, new ItemStack(ModItems.INSANIUM_CHESTPLATE.get()));
        InsaniumTinkeringTableBlockEntity loaded = new InsaniumTinkeringTableBlockEntity(TestWorld.POS, table.m_58900_());
        // The tool survives being saved and loaded into a new block entity, and no item handler is
        // offered for the top or for a null side.
        loaded.m_142466_(table.m_187480_());
        assertEquals(ModItems.INSANIUM_CHESTPLATE.get(), loaded.getInventory().getStackInSlot(0).m_41720_());
        assertFalse(table.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).isPresent());
        assertFalse(table.getCapability(ForgeCapabilities.ITEM_HANDLER, null).isPresent());

        // Replacing the block with air drops the single chestplate.
        this.world.level.m_46597_(TestWorld.POS, Blocks.f_50016_.m_49966_());
        assertEquals(List.of("1 mysticalagricultureimprovements:insanium_chestplate"),
                this.world.drops().stream().map(TestWorld::describe).toList());
    }

    @Test
    void anvilUpdatesOnTheForgeBusExpandInsaniumGearOnlyOnce() {
        ItemStack book = EnchantedBookItem.m_41161_(new EnchantmentInstance(ModEnchantments.AUGMENT_EXPANSION.get(), 1));
        AnvilUpdateEvent event = new AnvilUpdateEvent(new ItemStack(ModItems.INSANIUM_PICKAXE.get()), book, "", 0,
                this.world.player);
        // An unexpanded insanium pickaxe with the level 1 book gets an expanded output at cost 39,
        // using one book. Post returns false, so the event was not cancelled.
        assertFalse(MinecraftForge.EVENT_BUS.post(event));
        assertTrue(AugmentExpansion.isExpanded(event.getOutput()));
        assertEquals(List.of(39, 1), List.of(event.getCost(), event.getMaterialCost()));

        // Posting again with the already expanded pickaxe returns true: the event is cancelled, so
        // expansion cannot be applied twice.
        assertTrue(MinecraftForge.EVENT_BUS.post(new AnvilUpdateEvent(event.getOutput(), book, "", 0, this.world.player)));

        AnvilUpdateEvent supremium = new AnvilUpdateEvent(
                new ItemStack(com.blakebr0.mysticalagriculture.init.ModItems.SUPREMIUM_PICKAXE.get()), book, "", 0,
                this.world.player);
        // For base-mod supremium gear, the event is neither cancelled nor given an output.
        assertFalse(MinecraftForge.EVENT_BUS.post(supremium));
        assertTrue(supremium.getOutput().m_41619_());
    }

    @Test
    void everyTwentyTicksUnexpandedGearGivesUpItsThirdAugment() {
        ItemStack chestplate = chestplateWithAbsorptionAt(2);
        // The chestplate goes into the f_35975_ list at index 2, with absorption at augment index
        // 2, an index that only expanded gear keeps.
        this.world.player.m_150109_().f_35975_.set(2, chestplate);
        for (int tick = 0; tick < 20; tick++) {
            this.world.player.tick();
        }
        assertNull(AugmentUtils.getAugment(chestplate, 2));
        // After exactly 20 player ticks, the third augment is gone from the chestplate and arrives
        // as an item in inventory slot 0.
        assertEquals(this.absorption, this.world.player.m_150109_().m_8020_(0).m_41720_());

        ServerPlayer full = new ServerPlayer(this.world.level);
        // This second player's f_35974_ list is full, so a removed augment has no free inventory
        // slot to go to.
        Collections.fill(full.m_150109_().f_35974_, new ItemStack(Items.f_42473_));
        ItemStack held = chestplateWithAbsorptionAt(2);
        ItemStack kept = expanded(chestplateWithAbsorptionAt(2));
        full.m_150109_().f_35975_.set(2, held);
        full.m_150109_().f_35976_.set(0, kept);
        for (int tick = 0; tick < 20; tick++) {
            full.tick();
        }
        assertNull(AugmentUtils.getAugment(held, 2));
        // Only the unexpanded chestplate loses its augment, and with the inventory full, the
        // augment appears as the only item drop in the level. The expanded chestplate in f_35976_
        // keeps its augment.
        assertEquals(List.of("1 mysticalagriculture:absorption_i_augment"),
                this.world.drops().stream().map(TestWorld::describe).toList());
        assertEquals(com.blakebr0.mysticalagriculture.init.ModItems.ABSORPTION_I, AugmentUtils.getAugment(kept, 2));
    }
}
