// Stand-in for Forge: facts about the running environment, filled in by the loader.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Mutable and set by ModLoader.load here, while Forge's dist is final.
     */
    public static Dist dist = Dist.DEDICATED_SERVER;
}
