/*
 * Exercises the Augment Expansion enchantment on insanium gear by calling the mod's helpers and
 * anvil handler directly, with no player and no event bus. The helper absorption fetches a real
 * registered augment, and expanded applies the enchantment at level 1 to a stack in place. The
 * strip tests put that augment at index 2 and check whether stripping removes and returns it,
 * depending on whether the stack is expanded. The anvil tests build an AnvilUpdateEvent by hand
 * and inspect its cost, output and cancel flag.
 */
package com.mm115926.maimprovements.gametest;

import com.blakebr0.mysticalagriculture.api.MysticalAgricultureAPI;
import com.blakebr0.mysticalagriculture.api.tinkering.Augment;
import com.blakebr0.mysticalagriculture.api.util.AugmentUtils;
import com.mm115926.maimprovements.augment.AugmentExpansion;
import com.mm115926.maimprovements.augment.AugmentExpansionHandler;
import com.mm115926.maimprovements.init.ModEnchantments;
import com.mm115926.maimprovements.init.ModItems;

import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;

/**
 * The Augment Expansion enchantment: registration, stripping the locked
 * augment, and the anvil recipe, driven through the mod's own handlers.
 */
@SuppressWarnings("removal")
@GameTestHolder("mysticalagricultureimprovements")
@PrefixGameTestTemplate(false)
public final class AugmentExpansionTests {

    /**
     * Fails with the augment id when the lookup returns null, so no test ever hands a null augment
     * to AugmentUtils.
     */
    static Augment absorption() {
        final Augment augment = MysticalAgricultureAPI.getAugmentRegistry()
                .getAugmentById(new ResourceLocation("mysticalagriculture", "absorption_i"));
        Check.isTrue(augment != null, "augment mysticalagriculture:absorption_i not registered");
        return augment;
    }

    /**
     * Enchants the stack it is given and returns that same instance, so a fresh stack can be built
     * and expanded in one expression. The caller's own reference sees the change too.
     */
    static ItemStack expanded(final ItemStack stack) {
        stack.m_41663_(ModEnchantments.AUGMENT_EXPANSION.get(), 1);
        return stack;
    }

    @GameTest(m_177046_ = "empty")
    public static void expansionComesFromEnchantment(final GameTestHelper helper) {
        final ItemStack stack = new ItemStack(ModItems.INSANIUM_CHESTPLATE.get());
        Check.isTrue(!AugmentExpansion.isExpanded(stack),
                "fresh stack must not be expanded");
        Check.isTrue(AugmentExpansion.isExpanded(expanded(stack)),
                "enchanted stack must be expanded");
        // stack was enchanted by the expanded call two lines up, so this runs on an already
        // expanded chestplate.
        Check.isTrue(ModEnchantments.AUGMENT_EXPANSION.get().m_6081_(stack),
                "must apply to insanium items");
        Check.isTrue(!ModEnchantments.AUGMENT_EXPANSION.get().m_6081_(new ItemStack(Items.f_42473_)),
                "must not apply to other items");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void stripReturnsLockedAugment(final GameTestHelper helper) {
        final Augment augment = absorption();
        final ItemStack stack = new ItemStack(ModItems.INSANIUM_CHESTPLATE.get());
        // Index 2 is the slot that stripLockedAugment acts on in these tests. The check right
        // after confirms the write landed before stripping begins.
        AugmentUtils.addAugment(stack, augment, 2);
        Check.equal(augment, AugmentUtils.getAugment(stack, 2),
                "augment written to index 2");

        final ItemStack returned = AugmentExpansion.stripLockedAugment(stack);
        Check.equal(augment.getItem(), returned.m_41720_(), "returned augment item");
        // Stripping both returns the augment's item and empties the slot, so the augment moves
        // from the gear to the caller and is not duplicated.
        Check.isTrue(AugmentUtils.getAugment(stack, 2) == null, "index 2 must be cleared");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void stripKeepsAugmentWhenExpanded(final GameTestHelper helper) {
        final Augment augment = absorption();
        final ItemStack stack = expanded(new ItemStack(ModItems.INSANIUM_CHESTPLATE.get()));
        AugmentUtils.addAugment(stack, augment, 2);

        // While the enchantment is present, stripping must return nothing and must leave index 2
        // holding the augment.
        Check.isTrue(AugmentExpansion.stripLockedAugment(stack).m_41619_(),
                "nothing returned while expanded");
        Check.equal(augment, AugmentUtils.getAugment(stack, 2), "augment kept");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void anvilAppliesBookAtFixedCost(final GameTestHelper helper) {
        final ItemStack left = new ItemStack(ModItems.INSANIUM_PICKAXE.get());
        final ItemStack book = EnchantedBookItem.m_41161_(
                new EnchantmentInstance(ModEnchantments.AUGMENT_EXPANSION.get(), 1));

        // The event is built with an empty name, zero cost and a null player, and the handler is
        // called directly. Any cost or output seen afterwards therefore comes from the mod's
        // handler alone.
        final AnvilUpdateEvent event = new AnvilUpdateEvent(left, book, "", 0, null);
        AugmentExpansionHandler.onAnvilUpdate(event);

        // The event starts at cost 0, so 39 here can only be the fixed cost the handler wrote.
        Check.equal(39, event.getCost(), "anvil cost");
        Check.equal(1, EnchantmentHelper.m_44843_(
                        ModEnchantments.AUGMENT_EXPANSION.get(), event.getOutput()),
                "output enchanted");
        // left must still be unenchanted afterwards, so the handler has to build its output from a
        // copy rather than by enchanting the input stack.
        Check.isTrue(!AugmentExpansion.isExpanded(left), "left input must not be mutated");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void anvilIgnoresNonInsaniumItems(final GameTestHelper helper) {
        final ItemStack left = new ItemStack(
                com.blakebr0.mysticalagriculture.init.ModItems.SUPREMIUM_PICKAXE.get());
        final ItemStack book = EnchantedBookItem.m_41161_(
                new EnchantmentInstance(ModEnchantments.AUGMENT_EXPANSION.get(), 1));

        final AnvilUpdateEvent event = new AnvilUpdateEvent(left, book, "", 0, null);
        AugmentExpansionHandler.onAnvilUpdate(event);

        // Both null and empty count as no output, because the handler may leave the hand-built
        // event's output unset when it declines the item.
        Check.isTrue(event.getOutput() == null || event.getOutput().m_41619_(),
                "supremium pickaxe must not receive the enchantment");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void anvilCancelsWhenAlreadyExpanded(final GameTestHelper helper) {
        // The input already carries the enchantment. The test expects the event to be cancelled,
        // not merely to be left without output.
        final ItemStack left = expanded(new ItemStack(ModItems.INSANIUM_PICKAXE.get()));
        final ItemStack book = EnchantedBookItem.m_41161_(
                new EnchantmentInstance(ModEnchantments.AUGMENT_EXPANSION.get(), 1));
        final AnvilUpdateEvent event = new AnvilUpdateEvent(left, book, "", 0, null);
        AugmentExpansionHandler.onAnvilUpdate(event);
        Check.isTrue(event.isCanceled(),
                "anvil must cancel the update when the item is already expanded, "
                        + "so vanilla logic cannot produce an output");
        helper.m_177412_();
    }
}
