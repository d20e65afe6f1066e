// Stand-in for Minecraft 1.21.9: the write and read views (class_11372, class_11368) over one class_2487 compound (the host's own, plain name).
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Optional;

public record NbtView(class_2487 nbt) implements class_11372, class_11368 {
    @Override
    public <T> void method_71468(String key, Codec<T> codec, T value) {
        nbt.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        return Optional.ofNullable((T) nbt.get(key));
    }
}
