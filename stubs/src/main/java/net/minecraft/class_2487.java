// Stand-in for Minecraft 1.21.9: class_2487 NbtCompound, named values that are saved; reads fall back when a key is missing.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    public static final Codec<class_2487> field_25128 = new Codec<>() {};
    private final Map<String, Object> entries = new HashMap<>();

    public void method_10569(String key, int value) { entries.put(key, value); }
    public void method_10556(String key, boolean value) { entries.put(key, value); }
    public int method_68083(String key, int fallback) { return entries.get(key) instanceof Integer value ? value : fallback; }
    public boolean method_68566(String key, boolean fallback) { return entries.get(key) instanceof Boolean value ? value : fallback; }
    void put(String key, Object value) { entries.put(key, value); }
    Object get(String key) { return entries.get(key); }
}
