// Stand-in for Forge: posted on the mod bus for setup common to both sides.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
