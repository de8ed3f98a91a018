// Stand-in for Forge: the loaded mods, in load order, with what their mods.toml says of them.
package net.minecraftforge.fml;

import java.util.List;
import java.util.Optional;

public final class ModList {
    private static ModList instance = new ModList(List.of());

    private final List<ModContainer> mods;

    private ModList(List<ModContainer> mods) {
        this.mods = List.copyOf(mods);
    }

    public static ModList get() {
        return instance;
    }

    static void set(List<ModContainer> mods) {
        instance = new ModList(mods);
    }

    public boolean isLoaded(String modId) {
        return getModContainerById(modId).isPresent();
    }

    public Optional<ModContainer> getModContainerById(String modId) {
        return this.mods.stream().filter(mod -> mod.getModId().equals(modId)).findFirst();
    }

    public List<ModContainer> getMods() {
        return this.mods;
    }

    /** A loaded mod: its id and display name, from its mods.toml. */
    public record ModContainer(String getModId, String getDisplayName) {
    }
}
