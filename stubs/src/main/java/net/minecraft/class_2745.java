// Stand-in for Minecraft 1.21.9: class_2745 ChestType: SINGLE, LEFT, RIGHT.
package net.minecraft;

public enum class_2745 {
    field_12569, field_12574, field_12571
}
