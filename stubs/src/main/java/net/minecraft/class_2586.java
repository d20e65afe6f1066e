// Stand-in for Minecraft 1.21.9: class_2586 BlockEntity, with its position, world, cached state and its saving through views.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 field_11867;
    protected class_1937 field_11863;
    class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos.method_10062();
        this.cachedState = state;
    }

    public class_2680 method_11010() { return cachedState; }
    public class_2338 method_11016() { return field_11867; }
    public class_2591<?> method_11017() { return type; }
    /**
     * Does nothing here, while the game's markDirty flags the chunk for saving and updates
     * comparators.
     */
    public void method_5431() {}
    protected void method_11007(class_11372 view) {}
    protected void method_11014(class_11368 view) {}
    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }
    public class_2596<class_2602> method_38235() { return null; }

    public final class_2487 method_38244(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        method_11007(new NbtView(nbt));
        return nbt;
    }
}
