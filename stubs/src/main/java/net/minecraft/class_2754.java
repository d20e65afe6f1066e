// Stand-in for Minecraft 1.21.9: class_2754 EnumProperty.
package net.minecraft;

import java.util.List;

public final class class_2754<E extends Enum<E>> extends class_2769<E> {
    public class_2754(String name, List<E> values) {
        super(name, values);
    }
}
