// Stand-in for Minecraft and Forge: which items an enchantment can go on (Forge's create adds one).
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.Item;

public final class EnchantmentCategory {
    private final String name;
    private final Predicate<Item> items;

    private EnchantmentCategory(String name, Predicate<Item> items) {
        this.name = name;
        this.items = items;
    }

    public static EnchantmentCategory create(String name, Predicate<Item> items) {
        return new EnchantmentCategory(name, items);
    }

    public boolean m_7454_(Item item) {
        return this.items.test(item);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
