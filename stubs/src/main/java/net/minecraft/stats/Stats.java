// Stand-in for Minecraft: the statistics the code awards.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public final class Stats {
    public static final ResourceLocation f_12966_ = new ResourceLocation("interact_with_furnace");

    private Stats() {
    }
}
