// Stand-in for Minecraft 1.21.9: class_8567 LootWorldContext; its class_8568 Builder carries the world that drops are made in.
package net.minecraft;

public class class_8567 {
    public static class class_8568 {
        public final class_3218 world;

        public class_8568(class_3218 world) {
            this.world = world;
        }
    }
}
