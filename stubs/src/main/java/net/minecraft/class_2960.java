// Stand-in for Minecraft 1.21.9: class_2960 Identifier, a namespaced id such as "minecraft:stone".
package net.minecraft;

public record class_2960(String namespace, String path) {
    /**
     * Unlike Minecraft, invalid characters are not rejected.
     */
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
