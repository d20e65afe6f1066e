// Stand-in for Minecraft 1.21.9: class_2378 Registry, which finds its entries by id and their ids by entry.
package net.minecraft;

public interface class_2378<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return registry.add(id, entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return registry.add(key.value(), entry);
    }

    class_5321<? extends class_2378<T>> method_46765();

    T method_63535(class_2960 id);

    class_2960 method_10221(T entry);

    <E extends T> E add(class_2960 id, E entry);
}
