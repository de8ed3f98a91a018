// Stand-in for Minecraft: a player, with an inventory, an open menu, statistics and a tick.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Map<ResourceLocation, Integer> stats = new HashMap<>();
    public AbstractContainerMenu f_36096_;
    private int containerCounter;

    public Player(Level level) {
        super(level);
    }

    public Inventory m_150109_() {
        return this.inventory;
    }

    public boolean m_36356_(ItemStack stack) {
        return this.inventory.m_36054_(stack);
    }

    /**
     * Ignores includeThrowerName and adds the entity at the player's feet with no motion, where
     * Minecraft spawns it just below eye height, throws it forward, sets a pickup delay and, when
     * asked, records the thrower.
     */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity dropped = new ItemEntity(this.f_19853_, m_20185_(), m_20186_(), m_20189_(), stack);
        this.f_19853_.m_7967_(dropped);
        return dropped;
    }

    public int nextContainerId() {
        this.containerCounter = this.containerCounter % 100 + 1;
        return this.containerCounter;
    }

    public void m_5893_(MenuProvider provider) {
        this.f_36096_ = provider.m_7208_(nextContainerId(), this.inventory, this);
    }

    public void m_36220_(ResourceLocation stat) {
        this.stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(ResourceLocation stat) {
        return this.stats.getOrDefault(stat, 0);
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        this.f_19797_++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
