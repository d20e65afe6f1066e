// Stand-in for Minecraft 1.21.9: class_9129 RegistryByteBuf, the bytes that a play payload is written to and read back from.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_9129 {
    private final ByteBuffer bytes = ByteBuffer.allocate(1024);
    private int readerIndex;

    public void writeInt(int value) {
        bytes.putInt(value);
    }

    public int readInt() {
        if (readerIndex + 4 > bytes.position()) throw new IndexOutOfBoundsException("Nothing more to read at " + readerIndex);
        int value = bytes.getInt(readerIndex);
        readerIndex += 4;
        return value;
    }
}
