// Replacement for the Cucumber library mod (see README, stubs/): its mod entry point.
package com.blakebr0.cucumber;

import net.minecraftforge.fml.common.Mod;

@Mod(Cucumber.MOD_ID)
public final class Cucumber {
    public static final String MOD_ID = "cucumber";
}
