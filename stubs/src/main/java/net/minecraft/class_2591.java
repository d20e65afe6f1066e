// Stand-in for Minecraft 1.21.9: class_2591 BlockEntityType, the identity that tickers are checked against.
package net.minecraft;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2595> field_11914 = new class_2591<>();
}
