// Stand-in for Minecraft: a count of one item with an optional NBT tag.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.AIR : this.item;
    }

    public boolean m_41619_() {
        return this == f_41583_ || this.item == null || this.item == Items.AIR || this.count <= 0;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(this.item, this.count);
        copy.tag = this.tag == null ? null : (CompoundTag) this.tag.m_6426_();
        return copy;
    }

    /** Takes up to amount off this stack and returns it as a new stack. */
    public ItemStack m_41620_(int amount) {
        int taken = Math.min(amount, this.count);
        ItemStack part = m_41777_();
        part.m_41764_(taken);
        m_41774_(taken);
        return part;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : this.count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        this.count -= amount;
    }

    public void m_41769_(int amount) {
        this.count += amount;
    }

    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return ForgeRegistries.ITEMS.getTag(tag).contains(m_41720_());
    }

    public boolean m_41656_(ItemStack other) {
        return !other.m_41619_() && other.m_41720_() == m_41720_();
    }

    public static boolean m_41658_(ItemStack a, ItemStack b) {
        if (a.m_41619_() || b.m_41619_()) {
            return a.m_41619_() && b.m_41619_();
        }
        return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
    }

    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && m_41658_(a, b);
    }

    public CompoundTag m_41783_() {
        return this.tag;
    }

    public CompoundTag m_41784_() {
        if (this.tag == null) {
            this.tag = new CompoundTag();
        }
        return this.tag;
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    public int m_41741_() {
        return m_41720_().getMaxStackSize();
    }

    public boolean isStackable() {
        return m_41741_() > 1;
    }

    public void m_41663_(Enchantment enchantment, int level) {
        ListTag enchantments = m_41784_().getList("Enchantments");
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString());
        // The level is stored as an int here, while Minecraft stores it as a short.
        entry.m_128405_("lvl", level);
        enchantments.add(entry);
        this.tag.m_128365_("Enchantments", enchantments);
    }

    public boolean hasCraftingRemainingItem() {
        return !m_41619_() && this.item.getCraftingRemainingItem() != null;
    }

    public ItemStack getCraftingRemainingItem() {
        return hasCraftingRemainingItem() ? new ItemStack(this.item.getCraftingRemainingItem()) : f_41583_;
    }

    public Component m_41786_() {
        // Unlike Minecraft, a custom name under display.Name is ignored here.
        return Component.m_237115_(m_41720_().getDescriptionId());
    }

    /** The name, the item's own lines, then whatever ItemTooltipEvent listeners add. */
    public List<Component> m_41651_(Player player, TooltipFlag flag) {
        // Minecraft also lists enchantments, lore and attribute modifiers, and in advanced mode
        // the item id and durability, but none of these appear here.
        List<Component> lines = new ArrayList<>();
        lines.add(m_41786_());
        m_41720_().m_7373_(this, player == null ? null : player.f_19853_, lines, flag);
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag));
        return lines;
    }

    public CompoundTag save(CompoundTag out) {
        out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        // Count is written as an int here, where Minecraft writes a byte.
        out.m_128405_("Count", m_41613_());
        if (this.tag != null) {
            out.m_128365_("tag", this.tag.m_6426_());
        }
        return out;
    }

    public static ItemStack of(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, in.m_128451_("Count"));
        if (in.contains("tag")) {
            stack.tag = (CompoundTag) in.getCompound("tag").m_6426_();
        }
        return stack;
    }

    @Override
    public String toString() {
        // The tag is appended here, while Minecraft prints only the count and the item.
        return m_41613_() + " " + m_41720_() + (this.tag == null ? "" : this.tag.toString());
    }
}
