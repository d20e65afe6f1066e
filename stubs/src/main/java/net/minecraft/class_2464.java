// Stand-in for Minecraft 1.21.9: class_2464 BlockRenderType.
package net.minecraft;

public enum class_2464 {
    field_11458
}
