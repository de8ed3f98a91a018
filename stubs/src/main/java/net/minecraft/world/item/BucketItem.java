// Stand-in for Minecraft and Forge: a bucket of a fluid, which places the fluid's block where it is emptied.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.BlockHitResult;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluid;

    public BucketItem(Supplier<? extends Fluid> fluid, Item.Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    public Fluid getFluid() {
        return this.fluid.get();
    }

    /** Places the fluid at pos when that is air, else next to the hit face. */
    public boolean emptyContents(Player player, Level level, BlockPos pos, BlockHitResult hit, ItemStack container) {
        // Only air is filled here, while Minecraft also fills replaceable and waterloggable blocks
        // and evaporates water in ultra-warm dimensions.
        if (level.m_8055_(pos).isAir()) {
            return level.m_7731_(pos, getFluid().m_76145_().m_76188_(), 11);
        }
        return hit != null && emptyContents(player, level, hit.m_82425_().m_121945_(hit.m_82434_()), null, container);
    }
}
