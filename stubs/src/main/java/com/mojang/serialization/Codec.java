// Stand-in for Mojang's DataFixerUpper: Codec, only carried here (the views keep the values themselves).
package com.mojang.serialization;

public interface Codec<A> {
}
