// Stand-in for Forge: an optional whose value is made on first use.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Supplier;

public final class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final Supplier<? extends T> supplier;
    private T value;

    private LazyOptional(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<? extends T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return EMPTY.cast();
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public boolean isPresent() {
        return this.supplier != null;
    }

    public Optional<T> resolve() {
        if (this.supplier != null && this.value == null) {
            // A null supplier result gives empty here and is asked for again on the next call,
            // whereas Forge throws IllegalStateException.
            this.value = this.supplier.get();
        }
        return Optional.ofNullable(this.value);
    }
}
