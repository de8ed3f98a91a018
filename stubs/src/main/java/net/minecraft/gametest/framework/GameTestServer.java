// Stand-in for Minecraft's game test server: loads the mods, runs every @GameTest of every @GameTestHolder
// class in its own level, prints a line per test and the totals, and exits with the number failed.
package net.minecraft.gametest.framework;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.server.ServerLifecycleHooks;

public final class GameTestServer {
    private static final BlockPos ORIGIN = new BlockPos(8, 64, 8);

    private GameTestServer() {
    }

    public static void main(String[] args) {
        ModLoader.load(Dist.DEDICATED_SERVER);
        System.out.println("Loaded mods: " + ModList.get().getMods().stream().map(ModList.ModContainer::getModId).toList());
        int passed = 0;
        int failed = 0;
        for (Method test : tests()) {
            try {
                run(test);
                passed++;
                System.out.println("PASS " + name(test));
            } catch (Throwable failure) {
                failed++;
                System.out.println("FAIL " + name(test) + ": " + failure);
            }
        }
        System.out.println(passed + " passed, " + failed + " failed");
        System.exit(failed);
    }

    /** Every @GameTest method of the loaded mods' @GameTestHolder classes, by class and method name. */
    public static List<Method> tests() {
        return ModLoader.getGameTestHolders().stream()
                .flatMap(holder -> Stream.of(holder.getDeclaredMethods()))
                .filter(method -> method.isAnnotationPresent(GameTest.class))
                .sorted(Comparator.comparing(GameTestServer::name))
                .toList();
    }

    public static String name(Method test) {
        return test.getDeclaringClass().getSimpleName() + "." + test.getName();
    }

    /** Runs one test in a new level, ticking until it succeeds; throws what failed it. */
    public static void run(Method test) throws Throwable {
        int timeout = test.getAnnotation(GameTest.class).m_177042_();
        // Each test gets a new level here, while Minecraft's runner places tests side by side in
        // one level.
        GameTestHelper helper = new GameTestHelper(new ServerLevel(ServerLifecycleHooks.getCurrentServer()), ORIGIN);
        try {
            test.invoke(null, helper);
        } catch (InvocationTargetException failure) {
            throw failure.getCause();
        }
        for (int tick = 0; tick < timeout && !helper.hasSucceeded(); tick++) {
            helper.tick();
        }
        if (!helper.hasSucceeded()) {
            throw new GameTestAssertException("did not succeed within " + timeout + " ticks");
        }
    }
}
