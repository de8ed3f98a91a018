// Stand-in for Minecraft: a creative inventory tab, filled by asking every registered item in turn.
package net.minecraft.world.item;

import java.util.Arrays;

import net.minecraft.core.NonNullList;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTab {
    public static CreativeModeTab[] f_40748_ = new CreativeModeTab[0];
    public static final CreativeModeTab f_40754_ = new CreativeModeTab("search");
    public static final CreativeModeTab f_40760_ = new CreativeModeTab("hotbar");

    private final String label;

    public CreativeModeTab(String label) {
        this.label = label;
        f_40748_ = Arrays.copyOf(f_40748_, f_40748_.length + 1);
        f_40748_[f_40748_.length - 1] = this;
    }

    public String m_40783_() {
        return this.label;
    }

    public void m_6151_(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            item.m_6787_(this, items);
        }
    }

    @Override
    public String toString() {
        return this.label;
    }
}
