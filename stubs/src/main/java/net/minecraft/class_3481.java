// Stand-in for Minecraft 1.21.9: class_3481 BlockTags, the ore tags that the quarry's filter asks (here each holds its stone ore).
package net.minecraft;

import java.util.Set;

public class class_3481 {
    /**
     * Each tag here holds only the stone ore, while Minecraft's tags also list the deepslate ores.
     */
    public static final class_6862<class_2248> field_29193 = of("coal_ores", class_2246.field_10418);
    public static final class_6862<class_2248> field_28988 = of("iron_ores", class_2246.field_10212);
    public static final class_6862<class_2248> field_29195 = of("copper_ores", class_2246.field_27120);
    public static final class_6862<class_2248> field_23062 = of("gold_ores", class_2246.field_10571);
    public static final class_6862<class_2248> field_28990 = of("redstone_ores", class_2246.field_10080);
    public static final class_6862<class_2248> field_28991 = of("lapis_ores", class_2246.field_10090);
    public static final class_6862<class_2248> field_28989 = of("diamond_ores", class_2246.field_10442);
    public static final class_6862<class_2248> field_29194 = of("emerald_ores", class_2246.field_10013);

    private static class_6862<class_2248> of(String name, class_2248... blocks) {
        return new class_6862<>(class_2960.method_60655("minecraft", name), Set.of(blocks));
    }
}
