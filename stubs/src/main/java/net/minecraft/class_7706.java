// Stand-in for Minecraft 1.21.9: class_7706 ItemGroups, the key of the creative tab that the quarry is listed in.
package net.minecraft;

public class class_7706 {
    public static final class_5321<?> field_40197 = new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "functional_blocks"));
}
