// Stand-in for Minecraft: the enchanted book, holding its enchantments as StoredEnchantments.
package net.minecraft.world.item;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) {
        super(properties);
    }

    public static ListTag m_41163_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? new ListTag() : tag.getList("StoredEnchantments");
    }

    public static ItemStack m_41161_(EnchantmentInstance instance) {
        ItemStack book = new ItemStack(Items.f_42690_);
        ListTag stored = m_41163_(book);
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(instance.f_44947_).toString());
        entry.m_128405_("lvl", instance.f_44948_);
        stored.add(entry);
        book.m_41784_().m_128365_("StoredEnchantments", stored);
        return book;
    }

    /** In the search tab only: a book for each enchantment and level. */
    @Override
    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) {
        // Only the search tab is filled here, starting from level 1, while Minecraft starts at
        // each enchantment's minimum level and also puts max-level books in tabs with matching
        // enchantment categories.
        if (tab == CreativeModeTab.f_40754_) {
            for (Enchantment enchantment : ForgeRegistries.ENCHANTMENTS.getValues()) {
                for (int level = 1; level <= enchantment.m_6586_(); level++) {
                    items.add(m_41161_(new EnchantmentInstance(enchantment, level)));
                }
            }
        }
    }
}
