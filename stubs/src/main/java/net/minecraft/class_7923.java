// Stand-in for Minecraft 1.21.9: class_7923 Registries, the registries that the mod registers into.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_2248> field_41175 = new SimpleRegistry<>("block");
    public static final class_2378<class_1792> field_41178 = new SimpleRegistry<>("item");
    public static final class_2378<class_2591<?>> field_41181 = new SimpleRegistry<>("block_entity_type");
    public static final class_2378<class_3917<?>> field_41187 = new SimpleRegistry<>("menu");

    static {
        class_2246.bootstrap();
    }
}
