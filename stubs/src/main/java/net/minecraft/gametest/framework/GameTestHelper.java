// Stand-in for Minecraft: what a game test works with: its own level, positions relative to its origin,
// delayed checks, and success.
package net.minecraft.gametest.framework;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class GameTestHelper {
    private record Task(long tick, Runnable action) {
    }

    private final ServerLevel level;
    private final BlockPos origin;
    private final List<Task> tasks = new ArrayList<>();
    private long tick;
    private boolean succeeded;

    public GameTestHelper(ServerLevel level, BlockPos origin) {
        this.level = level;
        this.origin = origin;
    }

    public void m_177412_() {
        this.succeeded = true;
    }

    public boolean hasSucceeded() {
        return this.succeeded;
    }

    public ServerLevel m_177100_() {
        return this.level;
    }

    public BlockPos m_177449_(BlockPos relative) {
        // Adds the origin only, while Minecraft also applies the test structure's rotation.
        return this.origin.m_121955_(relative);
    }

    public void m_177245_(BlockPos relative, Block block) {
        this.level.m_7731_(m_177449_(relative), block.m_49966_(), 3);
    }

    public BlockEntity m_177347_(BlockPos relative) {
        return this.level.m_7702_(m_177449_(relative));
    }

    public void m_177306_(long delay, Runnable action) {
        this.tasks.add(new Task(this.tick + delay, action));
    }

    public Player m_177368_() {
        ServerPlayer player = new ServerPlayer(this.level);
        player.m_6034_(this.origin.m_123341_(), this.origin.m_123342_(), this.origin.m_123343_());
        return player;
    }

    /** Ticks the level, then runs the delayed checks now due. */
    public void tick() {
        this.level.tick();
        this.tick++;
        for (Task task : List.copyOf(this.tasks)) {
            if (task.tick() <= this.tick) {
                this.tasks.remove(task);
                task.action().run();
            }
        }
    }
}
