// Stand-in for Minecraft 1.21.9: class_2246 Blocks, the game's blocks that the mod and its tests use, each with its block item.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(settings()));
    /**
     * Bedrock gets default settings in this stub, while Minecraft gives it a hardness of -1 so
     * that it cannot be mined.
     */
    public static final class_2248 field_9987 = register("bedrock", new class_2248(settings()));
    public static final class_2248 field_10340 = register("stone", new class_2248(settings()));
    public static final class_2248 field_10034 = register("chest", new class_2281(settings()));
    public static final class_2248 field_10418 = register("coal_ore", new class_2248(settings()));
    public static final class_2248 field_10212 = register("iron_ore", new class_2248(settings()));
    public static final class_2248 field_27120 = register("copper_ore", new class_2248(settings()));
    public static final class_2248 field_10571 = register("gold_ore", new class_2248(settings()));
    public static final class_2248 field_10080 = register("redstone_ore", new class_2248(settings()));
    public static final class_2248 field_10090 = register("lapis_ore", new class_2248(settings()));
    public static final class_2248 field_10442 = register("diamond_ore", new class_2248(settings()));
    public static final class_2248 field_10013 = register("emerald_ore", new class_2248(settings()));
    public static final class_2248 field_10213 = register("nether_quartz_ore", new class_2248(settings()));
    public static final class_2248 field_23077 = register("nether_gold_ore", new class_2248(settings()));
    public static final class_2248 field_22109 = register("ancient_debris", new class_2248(settings()));
    public static final class_2248 field_10171 = register("glowstone", new class_2248(settings().method_9631(state -> 15)));
    public static final class_2248 field_22122 = register("shroomlight", new class_2248(settings().method_9631(state -> 15)));

    static void bootstrap() {
    }

    private static class_4970.class_2251 settings() {
        return class_4970.class_2251.method_9637();
    }

    private static class_2248 register(String name, class_2248 block) {
        class_2960 id = class_2960.method_60655("minecraft", name);
        if (!name.equals("air")) class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }
}
