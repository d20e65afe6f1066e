// Stand-in for Mojang's DataFixerUpper: MapCodec, only carried here, never encoded with.
package com.mojang.serialization;

public class MapCodec<A> {
}
