// Stand-in for Minecraft: a player placing the block item in hand against a clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
    private final Player player;
    private final InteractionHand hand;
    private final ItemStack stack;
    private final BlockHitResult hit;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.hit = hit;
    }

    /** The position next to the clicked face. */
    public BlockPos m_8083_() {
        // This is always the block beside the clicked face here, while Minecraft uses the clicked
        // block itself when that block can be replaced, such as tall grass.
        return this.hit.m_82425_().m_121945_(this.hit.m_82434_());
    }

    public Level m_43725_() {
        return this.player.f_19853_;
    }

    public ItemStack m_43722_() {
        return this.stack;
    }

    public Direction m_8125_() {
        return this.player.m_6350_();
    }
}
