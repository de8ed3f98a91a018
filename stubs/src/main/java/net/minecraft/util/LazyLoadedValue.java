// Stand-in for Minecraft: a value computed on first use.
package net.minecraft.util;

import java.util.function.Supplier;

public class LazyLoadedValue<T> {
    private Supplier<T> factory;
    private T value;

    public LazyLoadedValue(Supplier<T> factory) {
        this.factory = factory;
    }

    public T m_13971_() {
        if (this.factory != null) {
            this.value = this.factory.get();
            this.factory = null;
        }
        return this.value;
    }
}
