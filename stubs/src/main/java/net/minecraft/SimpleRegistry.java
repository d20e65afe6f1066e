// Stand-in for Minecraft 1.21.9: the registry behind class_2378 (the host's own, plain name); an id is taken once.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SimpleRegistry<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public SimpleRegistry(String name) {
        key = new class_5321<>(class_2960.method_60655("minecraft", "root"), class_2960.method_60655("minecraft", name));
    }

    @Override public class_5321<? extends class_2378<T>> method_46765() { return key; }
    @Override public T method_63535(class_2960 id) { return entries.get(id); }
    @Override public class_2960 method_10221(T entry) { return ids.get(entry); }

    /**
     * This stub accepts additions at any time, while Minecraft's registries throw once they are
     * frozen.
     */
    @Override
    public <E extends T> E add(class_2960 id, E entry) {
        if (entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration for " + id);
        ids.put(entry, id);
        return entry;
    }
}
