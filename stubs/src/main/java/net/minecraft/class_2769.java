// Stand-in for Minecraft 1.21.9: class_2769 Property, a named block state property and the values it takes (the first is the default).
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    public List<T> values() { return values; }

    @Override
    public String toString() {
        return name;
    }
}
