// Stand-in for Minecraft: a named block state property and its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

/**
 * Equality is identity here; Minecraft compares name, value class and values.
 */
public class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> values;

    protected Property(String name, Class<T> valueClass, List<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = List.copyOf(values);
    }

    public Class<T> getValueClass() {
        return this.valueClass;
    }

    public List<T> getPossibleValues() {
        return this.values;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
