/*
 * Round-trips the insanium pickaxe upgrade recipe through its network serializer, then checks that
 * the copy still matches and crafts the same upgrade. The grid is a 3x3 CraftingContainer over a
 * stub menu, filled in a plus shape around an awakened supremium pickaxe.
 */
package com.mm115926.maimprovements.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.blakebr0.mysticalagradditions.init.ModItems;
import com.mm115926.maimprovements.TestWorld;

import io.netty.buffer.Unpooled;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class TinkerableUpgradeRecipeTest {
    private final TestWorld world = new TestWorld();

    @Test
    void goesOverTheNetworkAsAShapedRecipeAndStillUpgrades() {
        ResourceLocation id = new ResourceLocation("mysticalagricultureimprovements", "insanium_pickaxe");
        TinkerableUpgradeRecipe recipe = (TinkerableUpgradeRecipe) this.world.level.m_7465_().m_44043_(id).orElseThrow();
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        // Writes the recipe into the buffer with the serializer and reads it back under the same
        // id; the read must again produce a TinkerableUpgradeRecipe.
        TinkerableUpgradeRecipe.Serializer.INSTANCE.m_6178_(buffer, recipe);
        TinkerableUpgradeRecipe sent = assertInstanceOf(TinkerableUpgradeRecipe.class,
                TinkerableUpgradeRecipe.Serializer.INSTANCE.m_8005_(id, buffer));

        CraftingContainer grid = new CraftingContainer(new AbstractContainerMenu(null, -1) {
            // The stub menu exists only for the container's constructor: it always reports itself
            // valid, and its quick-move returns the empty stack.
            @Override
            public boolean m_6875_(Player player) {
                return true;
            }

            @Override
            public ItemStack m_7648_(Player player, int slot) {
                return ItemStack.f_41583_;
            }
        }, 3, 3);
        ItemStack pickaxe = new ItemStack(com.blakebr0.mysticalagriculture.init.ModItems.AWAKENED_SUPREMIUM_PICKAXE.get());
        // A marker string tag on the input tool shows whether the tool's data carries over to the
        // result.
        pickaxe.m_41784_().m_128359_("Marker", "kept");
        // Gemstones go above and below, ingots left and right, and the pickaxe in the centre slot
        // 4; the corners stay empty.
        grid.m_6836_(1, new ItemStack(ModItems.INSANIUM_GEMSTONE.get()));
        grid.m_6836_(3, new ItemStack(ModItems.INSANIUM_INGOT.get()));
        grid.m_6836_(4, pickaxe);
        grid.m_6836_(5, new ItemStack(ModItems.INSANIUM_INGOT.get()));
        grid.m_6836_(7, new ItemStack(ModItems.INSANIUM_GEMSTONE.get()));
        assertTrue(sent.m_5818_(grid, this.world.level));
        assertEquals(recipe.m_5874_(grid).toString(), sent.m_5874_(grid).toString());
        assertEquals("kept", sent.m_5874_(grid).m_41783_().m_128461_("Marker"));
    }
}
