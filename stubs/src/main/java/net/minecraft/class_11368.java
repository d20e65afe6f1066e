// Stand-in for Minecraft 1.21.9: class_11368 ReadView, what a block entity loads from.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Optional;

public interface class_11368 {
    <T> Optional<T> method_71426(String key, Codec<T> codec);
}
