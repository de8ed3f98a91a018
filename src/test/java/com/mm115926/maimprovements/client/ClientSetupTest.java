/*
 * Checks what client setup adds to items: the tooltip lines on insanium gear, while base-mod
 * supremium gear keeps its own lines. It also checks the model properties registered on the
 * insanium bow and crossbow. Each test gets its own TestWorld, because JUnit makes a new instance
 * for each test method.
 */
package com.mm115926.maimprovements.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.blakebr0.mysticalagriculture.lib.ModTooltips;
import com.mm115926.maimprovements.TestWorld;
import com.mm115926.maimprovements.init.ModItems;
import com.mm115926.maimprovements.lib.InsaniumTooltips;

import java.util.List;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.Test;

class ClientSetupTest {
    private final TestWorld world = new TestWorld();

    @Test
    void insaniumTooltipGetsDarkPurpleTierAndAddedByLinesOthersStayAsTheyAre() {
        ItemStack pickaxe = new ItemStack(ModItems.INSANIUM_PICKAXE.get());
        // Compares the Component lists directly and then their text, so both the line objects and
        // their wording are checked: the name, tier 6 and the added-by line, in that order.
        assertEquals(List.of(pickaxe.m_41786_(), InsaniumTooltips.tierLine(), InsaniumTooltips.addedByLine()),
                pickaxe.m_41651_(this.world.player, TooltipFlag.Default.NORMAL));
        assertEquals(List.of("Insanium Pickaxe", "Tier: 6", "Added by: Mystical Agriculture Improvements"),
                TestWorld.tooltip(pickaxe));

        ItemStack supremium = new ItemStack(com.blakebr0.mysticalagriculture.init.ModItems.SUPREMIUM_PICKAXE.get());
        // The base mod's supremium pickaxe shows only its name and the tier 5 line from
        // ModTooltips, so the extra lines stay on insanium items.
        assertEquals(List.<Component>of(supremium.m_41786_(), ModTooltips.getTooltipForTier(5)),
                supremium.m_41651_(this.world.player, TooltipFlag.Default.NORMAL));
    }

    @Test
    void bowAndCrossbowGetTheEssenceBowModelProperties() {
        for (String name : List.of("pull", "pulling")) {
            assertNotNull(ItemProperties.getProperty(ModItems.INSANIUM_BOW.get(), new ResourceLocation(name)), name);
        }
        ItemStack bow = new ItemStack(ModItems.INSANIUM_BOW.get());
        // Starts a use with 72000 - 5 ticks remaining; the pull property evaluated in that state
        // must read 0.6.
        this.world.player.startUsingItem(bow, 72000 - 5);
        assertEquals(0.6F, ItemProperties.getProperty(bow.m_41720_(), new ResourceLocation("pull"))
                .unclampedCall(bow, null, this.world.player, 0));
        for (String name : List.of("pull", "pulling", "charged", "firework")) {
            assertNotNull(ItemProperties.getProperty(ModItems.INSANIUM_CROSSBOW.get(), new ResourceLocation(name)), name);
        }
    }
}
