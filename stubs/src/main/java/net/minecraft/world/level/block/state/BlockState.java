// Stand-in for Minecraft: a block with values for its properties; equal by value.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Block m_60734_() {
        return this.owner;
    }

    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("no property " + property + " in " + this);
        }
        return property.getValueClass().cast(this.values.get(property));
    }

    /**
     * Builds a new state on each call, equal to others by value; Minecraft returns one shared
     * state, compared by identity.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!this.values.containsKey(property) || !property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("cannot set " + property + " to " + value + " on " + this);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(this.values);
        changed.put(property, value);
        return new BlockState(this.owner, changed);
    }

    public BlockState m_60717_(Rotation rotation) {
        return this.owner.m_6843_(this, rotation);
    }

    public float m_60800_(BlockGetter level, BlockPos pos) {
        return this.owner.properties.destroyTime();
    }

    /**
     * Only states of f_50016_ count as air here; in Minecraft cave air and void air are air too.
     */
    public boolean isAir() {
        return this.owner == Blocks.f_50016_;
    }

    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return this.owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState state && state.owner == this.owner && state.values.equals(this.values);
    }

    @Override
    public int hashCode() {
        return this.owner.hashCode() * 31 + this.values.hashCode();
    }

    @Override
    public String toString() {
        return this.owner + this.values.toString();
    }
}
