// Stand-in for Forge: a handle to a registry entry that resolves once the entry is registered.
package net.minecraftforge.registries;

import java.util.NoSuchElementException;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ForgeRegistry<? super T> registry;

    RegistryObject(ResourceLocation id, ForgeRegistry<? super T> registry) {
        this.id = id;
        this.registry = registry;
    }

    public ResourceLocation getId() {
        return this.id;
    }

    public boolean isPresent() {
        return this.registry.containsKey(this.id);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // Throws NoSuchElementException when the entry is absent, where Forge's RegistryObject
        // throws NullPointerException.
        if (!isPresent()) {
            throw new NoSuchElementException("registry object not present: " + this.id);
        }
        return (T) this.registry.getValue(this.id);
    }

    @Override
    public String toString() {
        return this.id.toString();
    }
}
