// Stand-in for Minecraft 1.21.9: class_2622 BlockEntityUpdateS2CPacket, a block entity's position and initial chunk data.
package net.minecraft;

public class class_2622 implements class_2596<class_2602> {
    public final class_2338 pos;
    public final class_2487 nbt;

    private class_2622(class_2338 pos, class_2487 nbt) {
        this.pos = pos;
        this.nbt = nbt;
    }

    public static class_2622 method_38585(class_2586 blockEntity) {
        // Registries are passed as null, not the world's.
        return new class_2622(blockEntity.method_11016(), blockEntity.method_16887(null));
    }
}
