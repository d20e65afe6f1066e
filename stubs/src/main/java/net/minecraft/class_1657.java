// Stand-in for Minecraft 1.21.9: class_1657 PlayerEntity, with its inventory.
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1297 {
    public final class_1661 inventory = new class_1661();

    protected class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    /**
     * Always empty; Minecraft opens the screen on the server side.
     */
    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }
}
