/*
 * Loads the mods for the dedicated server, then turns each game test the server lists into a JUnit
 * dynamic test named after it. A GameTestAssertException thrown during a test's run fails just
 * that entry.
 */
package com.mm115926.maimprovements.gametest;

import java.util.stream.Stream;

import net.minecraft.gametest.framework.GameTestServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.DynamicTest;
import org.junit.jupiter.api.TestFactory;

/**
 * Every game test the game test server finds, run by it, one JUnit test each.
 */
class GameTests {
    @TestFactory
    Stream<DynamicTest> gameTests() {
        ModLoader.load(Dist.DEDICATED_SERVER);
        return GameTestServer.tests().stream()
                .map(test -> DynamicTest.dynamicTest(GameTestServer.name(test), () -> GameTestServer.run(test)));
    }
}
