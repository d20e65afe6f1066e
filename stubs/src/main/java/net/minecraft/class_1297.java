// Stand-in for Minecraft 1.21.9: class_1297 Entity, something in a world at a position.
package net.minecraft;

public abstract class class_1297 {
    public final class_1937 world;
    public double x, y, z;

    protected class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_1937 method_37908() { return world; }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
