// Stand-in for Minecraft: a list that holds no nulls, either growable or of a fixed size.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    protected NonNullList(List<E> list, E defaultValue) {
        this.list = list;
        this.defaultValue = defaultValue;
    }

    public static <E> NonNullList<E> m_122779_() {
        return new NonNullList<>(new ArrayList<>(), null);
    }

    /** A fixed-size list filled with the given value. */
    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        return new NonNullList<>(new ArrayList<>(Collections.nCopies(size, Objects.requireNonNull(defaultValue))), defaultValue);
    }

    @Override
    public E get(int index) {
        return this.list.get(index);
    }

    @Override
    public E set(int index, E element) {
        return this.list.set(index, Objects.requireNonNull(element));
    }

    @Override
    public void add(int index, E element) {
        if (this.defaultValue != null) {
            throw new UnsupportedOperationException("fixed-size list");
        }
        this.list.add(index, Objects.requireNonNull(element));
    }

    @Override
    public E remove(int index) {
        if (this.defaultValue != null) {
            throw new UnsupportedOperationException("fixed-size list");
        }
        return this.list.remove(index);
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public void clear() {
        if (this.defaultValue == null) {
            this.list.clear();
        } else {
            Collections.fill(this.list, this.defaultValue);
        }
    }
}
