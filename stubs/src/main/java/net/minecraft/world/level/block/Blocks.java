// Stand-in for Minecraft: the vanilla blocks the code names, registered under minecraft:.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
    /**
     * Each is a plain Block here, so furnace has no block entity and lava is no LiquidBlock,
     * unlike Minecraft.
     */
    public static final Block f_50016_ = register("air", Properties.of(Material.AIR));
    public static final Block f_50069_ = register("stone", Properties.of(Material.STONE).strength(1.5F, 6.0F));
    public static final Block f_152550_ = register("deepslate", Properties.of(Material.STONE).strength(3.0F, 6.0F));
    public static final Block f_50094_ = register("furnace", Properties.of(Material.STONE).strength(3.5F, 3.5F));
    public static final Block f_50057_ = register("wet_sponge", Properties.of(Material.STONE).strength(0.6F, 0.6F));
    public static final Block f_49991_ = register("lava", Properties.of(Material.LAVA).strength(100.0F, 100.0F));

    private Blocks() {
    }

    private static Block register(String name, Properties properties) {
        return ForgeRegistries.BLOCKS.register(new ResourceLocation(name), new Block(properties));
    }
}
