/*
 * Enforces the expansion rules through Forge game events. Every 20 ticks on the non-client side,
 * it sweeps the three stack lists of each player's inventory and pulls augments out of the locked
 * slot of unexpanded tools. At the anvil, a tinkerable tool plus a book carrying the expansion
 * produces a copy of the tool with the enchantment at level 1.
 */
package com.mm115926.maimprovements.augment;

import com.mm115926.maimprovements.MAImprovements;
import com.mm115926.maimprovements.init.ModEnchantments;
import com.mm115926.maimprovements.init.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MAImprovements.MOD_ID)
public final class AugmentExpansionHandler {
    private static final int SWEEP_INTERVAL_TICKS = 20;

    private AugmentExpansionHandler() {
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        // Keeping only the END phase runs the sweep once per tick rather than twice, m_5776_ must
        // report false, and the modulo limits sweeps to player tick counts 0, 20, 40 and so on.
        if (event.phase != TickEvent.Phase.END || player.f_19853_.m_5776_() || player.f_19797_ % SWEEP_INTERVAL_TICKS != 0) {
            return;
        }

        Inventory inventory = player.m_150109_();
        for (var list : List.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
            for (ItemStack stack : list) {
                ItemStack returned = AugmentExpansion.stripLockedAugment(stack);
                // When m_36356_ returns false for the removed augment, it is handed to m_36176_
                // instead of being discarded.
                if (!returned.m_41619_() && !player.m_36356_(returned)) {
                    player.m_36176_(returned, false);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left = event.getLeft();
        ItemStack right = event.getRight();

        // Returning without setting an output leaves the normal anvil handling for every other
        // combination.
        if (!ModItems.isInsaniumTinkerable(left.m_41720_()) || !right.m_150930_(Items.f_42690_)) {
            return;
        }

        Enchantment enchantment = ModEnchantments.AUGMENT_EXPANSION.get();
        Map<Enchantment, Integer> bookEnchantments = EnchantmentHelper.m_44831_(right);
        // A book without the expansion, or with it at level 0, also falls through to normal anvil
        // behaviour.
        if (bookEnchantments.getOrDefault(enchantment, 0) <= 0) {
            return;
        }

        // Canceling blocks the combination outright, so an expanded tool cannot take the book a
        // second time.
        if (AugmentExpansion.isExpanded(left)) {
            event.setCanceled(true);
            return;
        }

        // The output starts from a copy of the left stack and keeps its existing enchantments;
        // only the expansion is added from the book, and other enchantments on the book are not
        // carried over.
        ItemStack output = left.m_41777_();
        Map<Enchantment, Integer> outputEnchantments = EnchantmentHelper.m_44831_(output);
        outputEnchantments.put(enchantment, 1);
        EnchantmentHelper.m_44865_(outputEnchantments, output);

        event.setOutput(output);
        // Charges 39 levels, and a material cost of 1 uses up the single book in the right slot.
        event.setCost(AugmentExpansion.ANVIL_COST);
        event.setMaterialCost(1);
    }
}
