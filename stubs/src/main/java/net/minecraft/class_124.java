// Stand-in for Minecraft 1.21.9: class_124 Formatting (GREEN, RED, WHITE set a colour; BOLD none here).
package net.minecraft;

public enum class_124 {
    field_1060(0x55FF55), field_1061(0xFF5555), field_1068(0xFFFFFF), field_1067(null);

    final Integer color;

    class_124(Integer color) {
        this.color = color;
    }
}
