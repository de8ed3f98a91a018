/*
 * Static checks for game tests: each throws a GameTestAssertException carrying the caller's
 * message when its condition fails. The private constructor keeps the class from being
 * instantiated.
 */
package com.mm115926.maimprovements.gametest;

import java.util.Objects;

import net.minecraft.gametest.framework.GameTestAssertException;

/**
 * Checks for the game tests. A failed check fails the test the host's way, with a GameTestAssertException.
 */
public final class Check {
	private Check() {
	}

	public static void isTrue(boolean condition, String message) {
		if (!condition) {
			throw new GameTestAssertException(message);
		}
	}

	/** Compares with equals, so boxed values must match in type as well as value. */
	public static void equal(Object expected, Object actual, String message) {
		if (!Objects.equals(expected, actual)) {
			// Both values are appended to the message by string concatenation, so a null prints as
			// null.
			throw new GameTestAssertException(message + ": expected " + expected + " but was " + actual);
		}
	}
}
