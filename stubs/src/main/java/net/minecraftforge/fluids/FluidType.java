// Stand-in for Forge: a fluid's sounds; on the client it keeps its render extensions. Density, viscosity and
// temperature are accepted but not kept: no fluid flows here.
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.common.SoundActions.SoundAction;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class FluidType {
    private final Map<SoundAction, SoundEvent> sounds;
    private Object renderProperties;

    public FluidType(Properties properties) {
        this.sounds = Map.copyOf(properties.sounds);
        if (FMLEnvironment.dist.isClient()) {
            initializeClient(extensions -> this.renderProperties = extensions);
        }
    }

    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
    }

    public SoundEvent getSound(SoundAction action) {
        return this.sounds.get(action);
    }

    /** What initializeClient gave, where the renderer reads it (IClientFluidTypeExtensions.of). */
    public Object getRenderPropertiesInternal() {
        return this.renderProperties;
    }

    /**
     * Only sound() keeps its value here, while Forge's Properties also offers setters such as
     * lightLevel, and its FluidType exposes the stored values through getters like getDensity.
     */
    public static final class Properties {
        private final Map<SoundAction, SoundEvent> sounds = new HashMap<>();

        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }

        public Properties density(int density) {
            return this;
        }

        public Properties viscosity(int viscosity) {
            return this;
        }

        public Properties temperature(int temperature) {
            return this;
        }

        public Properties sound(SoundAction action, SoundEvent sound) {
            this.sounds.put(action, sound);
            return this;
        }
    }
}
