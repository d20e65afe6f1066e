// Stand-in for Minecraft 1.21.9: class_11372 WriteView, what a block entity saves into.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_11372 {
    <T> void method_71468(String key, Codec<T> codec, T value);
}
