/*
 * Fills creative tabs into fresh lists and checks where the mod's registered items land, and how
 * its tooltip helpers decorate tooltip lines. The positional tests find an anchor with the index
 * helpers and expect the mod's items in consecutive slots after it. They use CreativePlacement's
 * table for the per-anchor groups and fixed MA tool and armour orders for gear. The coverage tests
 * count listings across every tab except the search tab and one other: the staff must appear
 * nowhere, every other item in exactly one tab and once in search, and the Augment Expansion book
 * only in search. The tooltip tests compare whole components with MA's own lines.
 */
package com.mm115926.maimprovements.gametest;

import com.blakebr0.mysticalagradditions.MysticalAgradditions;
import com.blakebr0.mysticalagradditions.lib.ModCorePlugin;
import com.blakebr0.mysticalagriculture.MysticalAgriculture;
import com.blakebr0.mysticalagriculture.lib.ModTooltips;
import com.mm115926.maimprovements.init.ModEnchantments;
import com.mm115926.maimprovements.init.ModItems;
import com.mm115926.maimprovements.lib.CreativePlacement;
import com.mm115926.maimprovements.lib.InsaniumTooltips;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.NonNullList;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.gametest.GameTestHolder;
import net.minecraftforge.gametest.PrefixGameTestTemplate;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Checks where the mod's items sit in the assembled creative tabs and how
 * their tooltips are decorated.
 */
@SuppressWarnings("removal")
@GameTestHolder("mysticalagricultureimprovements")
@PrefixGameTestTemplate(false)
public final class CreativeTabTests {

    /**
     * This is the registry path of the one item expected in no tab. expectedListings returns 0 for
     * it and 1 for every other item.
     */
    private static final String HIDDEN_LIKE_COUNTERPART = "insanium_staff";

    @GameTest(m_177046_ = "empty")
    public static void everyGroupSitsRightAfterItsAnchorInOrder(final GameTestHelper helper) {
        // The placement table and the mod's item set must agree.
        Check.equal(ourItems().size(), CreativePlacement.paths().size(),
                "every item of ours has a placement");

        // distinct collapses anchors shared by several table entries, so each anchor's tab is
        // filled and scanned once per anchor rather than once per placed item.
        final List<ResourceLocation> anchors = CreativePlacement.paths().stream()
                .map(CreativePlacement::anchorOf).distinct().toList();
        for (ResourceLocation anchorId : anchors) {
            Check.isTrue(ForgeRegistries.ITEMS.containsKey(anchorId), "anchor " + anchorId + " must exist");
            final Item anchor = ForgeRegistries.ITEMS.getValue(anchorId);
            final CreativeModeTab tab = anchor.m_41471_();
            Check.isTrue(tab != null, anchorId + " must be in a creative tab");
            final NonNullList<ItemStack> list = fill(tab);
            // The last occurrence is used because the group must follow the anchor's final
            // listing. In a tab listed as [A, A, X], the anchor index is 1, so the first placed
            // item is expected at index 2.
            final int anchorIndex = lastIndexOf(list, anchor);
            Check.isTrue(anchorIndex >= 0, anchorId + " missing from its own tab");
            // The mod's own tab-listed items placed after this anchor, in
            // table order; the hidden staff is left out.
            final List<Item> expected = CreativePlacement.group(anchorId).stream()
                    .map(path -> item("mysticalagricultureimprovements:" + path))
                    .filter(candidate -> expectedListings(candidate) > 0)
                    .toList();
            // Item i must sit at anchorIndex + 1 + i, so the group is contiguous and in table
            // order. With the anchor at 10, the items must sit at 11, 12 and 13. The count of 1
            // also rules out a second copy anywhere else in that tab.
            for (int i = 0; i < expected.size(); i++) {
                final Item ours = expected.get(i);
                Check.equal(tab, ours.m_41471_(),
                        ForgeRegistries.ITEMS.getKey(ours) + " creative tab");
                Check.equal(ours, list.get(anchorIndex + 1 + i).m_41720_(),
                        "item " + (i + 1) + " after " + anchorId);
                Check.equal(1, count(list, ours),
                        ForgeRegistries.ITEMS.getKey(ours) + " occurrences in " + tab.m_40783_());
            }
        }
        final Item staff = item("mysticalagricultureimprovements:" + HIDDEN_LIKE_COUNTERPART);
        // The staff's own assigned tab is filled and searched, so this fails if the staff appears
        // in it at all.
        Check.equal(0, count(fill(staff.m_41471_()), staff),
                "insanium_staff is hidden like MA's staffs");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void gearFollowsTheWholeAwakenedSupremiumSetInMasOrder(final GameTestHelper helper) {
        final NonNullList<ItemStack> ma = fill(MysticalAgriculture.CREATIVE_TAB);
        final List<String> maTools = List.of("sword", "pickaxe", "shovel", "axe", "hoe",
                "watering_can", "bow", "crossbow", "shears", "fishing_rod", "sickle", "scythe");
        // Insanium has no shears, fishing rod, sickle or scythe.
        final List<String> ourTools = List.of("sword", "pickaxe", "shovel", "axe", "hoe",
                "watering_can", "bow", "crossbow");

        // If the awakened sword sits at index 40, its twelve tools fill 40 to 51, so the insanium
        // sword must be at 52.
        final int awakenedSword = firstIndexOf(ma,
                item("mysticalagriculture:awakened_supremium_sword"));
        final int insaniumSword = firstIndexOf(ma,
                item("mysticalagricultureimprovements:insanium_sword"));
        Check.equal(awakenedSword + maTools.size(), insaniumSword,
                "insanium tools start right after the awakened supremium tools");
        // MA's side: the whole awakened-supremium set, in order.
        for (int i = 0; i < maTools.size(); i++) {
            Check.equal(item("mysticalagriculture:awakened_supremium_" + maTools.get(i)),
                    ma.get(awakenedSword + i).m_41720_(), "awakened supremium tool " + i);
        }
        // In that example the eight insanium tools must occupy 52 to 59, following the order of
        // maTools for the types the two lists share.
        for (int i = 0; i < ourTools.size(); i++) {
            Check.equal(item("mysticalagricultureimprovements:insanium_" + ourTools.get(i)),
                    ma.get(insaniumSword + i).m_41720_(), "insanium tool " + i);
        }

        // Armour: same rule, four pieces.
        final List<String> armor = List.of("helmet", "chestplate", "leggings", "boots");
        final int awakenedHelmet = firstIndexOf(ma,
                item("mysticalagriculture:awakened_supremium_helmet"));
        final int insaniumHelmet = firstIndexOf(ma,
                item("mysticalagricultureimprovements:insanium_helmet"));
        // The same offset rule applies with four pieces: an awakened helmet at h puts the insanium
        // helmet at h + 4. Piece i of each set is then compared in the loop below.
        Check.equal(awakenedHelmet + armor.size(), insaniumHelmet,
                "insanium armor starts right after the awakened supremium armor");
        for (int i = 0; i < armor.size(); i++) {
            Check.equal(item("mysticalagriculture:awakened_supremium_" + armor.get(i)),
                    ma.get(awakenedHelmet + i).m_41720_(), "awakened supremium armor " + i);
            Check.equal(item("mysticalagricultureimprovements:insanium_" + armor.get(i)),
                    ma.get(insaniumHelmet + i).m_41720_(), "insanium armor " + i);
        }

        // The rest of the MA half.
        Check.equal(lastIndexOf(ma, item("mysticalagriculture:awakened_supremium_furnace")) + 1,
                firstIndexOf(ma, item("mysticalagricultureimprovements:insanium_furnace")),
                "insanium furnace after awakened supremium furnace");
        // Pairing lastIndexOf on the MA item with firstIndexOf on ours demands strict adjacency.
        // Ours must come right after the last MA copy, and no copy of ours may appear earlier in
        // the tab.
        Check.equal(lastIndexOf(ma, item("mysticalagriculture:tinkering_table")) + 1,
                firstIndexOf(ma, item("mysticalagricultureimprovements:insanium_tinkering_table")),
                "insanium table after tinkering table");

        // The Agradditions half: paxel after the awakened supremium paxel,
        // bucket after the molten supremium bucket.
        final NonNullList<ItemStack> agradditions = fill(MysticalAgradditions.CREATIVE_TAB);
        // The paxel is looked up through ModItems and the bucket by id. Both use the same
        // last-plus-one adjacency rule as the MA half, but inside Agradditions' own tab.
        Check.equal(lastIndexOf(agradditions, item("mysticalagradditions:awakened_supremium_paxel")) + 1,
                firstIndexOf(agradditions, ModItems.INSANIUM_PAXEL.get()),
                "insanium paxel after awakened supremium paxel");
        Check.equal(lastIndexOf(agradditions, item("mysticalagradditions:molten_supremium_bucket")) + 1,
                firstIndexOf(agradditions, item("mysticalagricultureimprovements:molten_insanium_bucket")),
                "molten insanium bucket after molten supremium bucket");
        helper.m_177412_();
    }

    @GameTest(m_177046_ = "empty")
    public static void everyItemIsInExactlyOneTab(final GameTestHelper helper) {
        final List<Item> ours = ourItems();
        Check.isTrue(!ours.isEmpty(), "no items registered");
        // perItem[i] counts the tabs that contain item i, not its stacks, so two copies in one tab
        // still add only 1. Duplicates within a single tab are caught by the positional test
        // instead.
        final int[] perItem = new int[ours.size()];
        for (CreativeModeTab tab : listedTabs()) {
            final NonNullList<ItemStack> list = fill(tab);
            for (int i = 0; i < ours.size(); i++) {
                perItem[i] += count(list, ours.get(i)) > 0 ? 1 : 0;
            }
        }
        for (int i = 0; i < ours.size(); i++) {
            // The expected totals are 0 for the staff and 1 for everything else. An item listed in
            // two tabs, or missing from all of them, fails here.
            Check.equal(expectedListings(ours.get(i)), perItem[i],
                    ForgeRegistries.ITEMS.getKey(ours.get(i)) + " tab count");
        }
        helper.m_177412_();
    }

    /**
     * Every listed item appears once in the search tab (the hidden staff not
     * at all), plus the Augment Expansion book.
     */
    @GameTest(m_177046_ = "empty")
    public static void searchTabListsEachItemOnceAndTheBook(final GameTestHelper helper) {
        final NonNullList<ItemStack> search = fill(CreativeModeTab.f_40754_);
        for (Item item : ourItems()) {
            // Occurrences are counted here, not tabs, so a duplicate listing in search gives 2 and
            // fails against the expected 1.
            Check.equal(expectedListings(item), count(search, item),
                    ForgeRegistries.ITEMS.getKey(item) + " occurrences in search");
        }
        Check.isTrue(search.stream().anyMatch(CreativeTabTests::isAugmentExpansionBook),
                "Augment Expansion book must be in the search tab");
        // ...and in no other tab.
        for (CreativeModeTab tab : listedTabs()) {
            // Each listed tab is filled again. The book is matched by its enchantment map, so a
            // book carrying other enchantments as well still counts.
            Check.isTrue(fill(tab).stream().noneMatch(CreativeTabTests::isAugmentExpansionBook),
                    "Augment Expansion book unexpectedly in " + tab.m_40783_());
        }
        helper.m_177412_();
    }

    /**
     * Our tier line uses MA's tier line key and style, with the tier number
     * in Agradditions' tier 6 colour.
     */
    @GameTest(m_177046_ = "empty")
    public static void tierLineIsMasLineInAgradditionsTierSixColor(final GameTestHelper helper) {
        final Component ours = InsaniumTooltips.tierLine();
        final Component mas = ModTooltips.getTooltipForTier(6);
        // Both casts assume the tier lines are translatable. A line built any other way throws
        // ClassCastException, which fails the test.
        final TranslatableContents ourContents = (TranslatableContents) ours.m_214077_();
        final TranslatableContents masContents = (TranslatableContents) mas.m_214077_();

        Check.equal(masContents.m_237508_(), ourContents.m_237508_(), "tier line key");
        Check.equal(mas.m_7383_(), ours.m_7383_(), "tier line style");
        Check.equal(1, ourContents.m_237523_().length, "tier line args");
        // The single argument is itself a component, cast so that its contents can be read and
        // compared below.
        final Component number = (Component) ourContents.m_237523_()[0];
        // The number itself is a literal component.
        Check.equal("6", ((LiteralContents) number.m_214077_()).f_237368_(), "tier number");
        // Agradditions' own colour for tier 6.
        Check.equal(ModCorePlugin.CROP_TIER_6.getTextColor(), ChatFormatting.DARK_PURPLE,
                "Agradditions tier 6 text color");
        // Comparing the whole component also catches differences beyond the text, such as extra
        // style or siblings, which the literal check above would miss.
        Check.equal(Component.m_237113_("6").m_130940_(ChatFormatting.DARK_PURPLE), number,
                "tier number component");
        helper.m_177412_();
    }

    /**
     * The line names the mod, not the items, in gray.
     */
    @GameTest(m_177046_ = "empty")
    public static void addedByLineNamesThisMod(final GameTestHelper helper) {
        final Component line = InsaniumTooltips.addedByLine();
        final TranslatableContents contents = (TranslatableContents) line.m_214077_();
        Check.equal("tooltip.mysticalagriculture.added_by", contents.m_237508_(), "added by key");
        // The mod name must be passed as a plain String argument. A component argument would not
        // equal the string and would fail this check.
        Check.equal("Mystical Agriculture Improvements", contents.m_237523_()[0], "added by mod name");
        Check.equal(ChatFormatting.GRAY.m_126665_(), line.m_7383_().m_131135_().m_131265_(),
                "added by color");
        helper.m_177412_();
    }

    /**
     * MA's own tier line is recoloured and our added-by line follows it;
     * decorating twice changes nothing. Foreign items stay untouched, own
     * tier lines included.
     */
    @GameTest(m_177046_ = "empty")
    public static void decorateRecolorsTierAndAddsAddedBy(final GameTestHelper helper) {
        final MutableComponent name = Component.m_237113_("name");
        final MutableComponent other = Component.m_237113_("other");
        final List<Component> tinkerable = new ArrayList<>(List.of(
                name, ModTooltips.getTooltipForTier(6), other));

        // decorate edits the list in place. Calling it twice must still leave exactly one
        // recoloured tier line and one added-by line.
        InsaniumTooltips.decorate(ModItems.INSANIUM_PICKAXE.get(), tinkerable);
        InsaniumTooltips.decorate(ModItems.INSANIUM_PICKAXE.get(), tinkerable); // again

        // The tier line keeps its position and the added-by line is inserted right after it. The
        // remaining lines keep their order.
        Check.equal(List.of(name, InsaniumTooltips.tierLine(),
                        InsaniumTooltips.addedByLine(), other),
                tinkerable, "tinkerable tooltip");

        // Items without a tier line still say who made them.
        final List<Component> plain = new ArrayList<>(List.of(name, other));
        InsaniumTooltips.decorate(ModItems.INSANIUM_WATERING_CAN.get(), plain);
        // With no tier line present, the added-by line lands directly after the name, at index 1.
        Check.equal(List.of(name, InsaniumTooltips.addedByLine(), other), plain,
                "watering can tooltip");

        // Foreign items are left untouched.
        final List<Component> foreign = new ArrayList<>(List.of(
                name, ModTooltips.getTooltipForTier(5)));
        InsaniumTooltips.decorate(item("mysticalagriculture:supremium_pickaxe"), foreign);
        // Decoration is limited to the mod's items, so the tier 5 line on MA's pickaxe must stay
        // exactly as MA built it.
        Check.equal(List.of(name, ModTooltips.getTooltipForTier(5)), foreign,
                "supremium pickaxe tooltip untouched");
        helper.m_177412_();
    }

    private static List<Item> ourItems() {
        // Filters the whole item registry by namespace, so every item the mod registers is
        // included, whether or not it is listed in a tab.
        return ForgeRegistries.ITEMS.getValues().stream()
                .filter(item -> "mysticalagricultureimprovements".equals(
                        ForgeRegistries.ITEMS.getKey(item).m_135827_()))
                .toList();
    }

    private static int expectedListings(final Item item) {
        return ForgeRegistries.ITEMS.getKey(item).m_135815_().equals(HIDDEN_LIKE_COUNTERPART) ? 0 : 1;
    }

    /** Tabs checked one by one; the search tab is checked separately. */
    private static List<CreativeModeTab> listedTabs() {
        // Starts from the array of all tabs and drops the search tab and one other. Each remaining
        // tab is then scanned once per test.
        return Arrays.stream(CreativeModeTab.f_40748_)
                .filter(tab -> tab != CreativeModeTab.f_40754_ && tab != CreativeModeTab.f_40760_)
                .toList();
    }

    private static Item item(final String id) {
        // Registration is checked before getValue, so a missing id fails with the id in the
        // message.
        final ResourceLocation location = new ResourceLocation(id);
        Check.isTrue(ForgeRegistries.ITEMS.containsKey(location), id + " is not registered");
        return ForgeRegistries.ITEMS.getValue(location);
    }

    private static NonNullList<ItemStack> fill(final CreativeModeTab tab) {
        // A new list is made on every call, so tabs never share entries and repeated fills never
        // pile up.
        final NonNullList<ItemStack> list = NonNullList.m_122779_();
        tab.m_6151_(list);
        return list;
    }

    private static int lastIndexOf(final List<ItemStack> list, final Item item) {
        // Starts at -1 and overwrites the index on each match, so it yields the last match, or -1
        // when the item is absent.
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).m_150930_(item)) {
                index = i;
            }
        }
        return index;
    }

    private static int firstIndexOf(final List<ItemStack> list, final Item item) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).m_150930_(item)) {
                return i;
            }
        }
        // Returning -1 when absent keeps the adjacency checks failing even when both items are
        // missing, since the last index plus 1 gives 0, not -1.
        return -1;
    }

    private static int count(final List<ItemStack> list, final Item item) {
        return (int) list.stream().filter(stack -> stack.m_150930_(item)).count();
    }

    /** An enchanted book carrying the Augment Expansion enchantment. */
    private static boolean isAugmentExpansionBook(final ItemStack stack) {
        // The item type is checked first, so enchantment data is read only from enchanted books.
        return stack.m_150930_(Items.f_42690_)
                && EnchantmentHelper.m_44882_(EnchantedBookItem.m_41163_(stack))
                        .containsKey(ModEnchantments.AUGMENT_EXPANSION.get());
    }
}
