// Stand-in for Minecraft 1.21.9: class_2281 ChestBlock, facing and single/left/right, with a 27-slot chest block entity.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.List;

public class class_2281 extends class_2237 {
    public static final MapCodec<class_2281> CODEC = method_54094(class_2281::new);
    public static final class_2754<class_2350> field_10768 = class_2741.field_12481;
    public static final class_2754<class_2745> field_10770 = new class_2754<>("type", List.of(class_2745.values()));

    public class_2281(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override protected MapCodec<? extends class_2237> method_53969() { return CODEC; }
    /**
     * This stub has only facing and type, while Minecraft's chest also has a waterlogged property.
     */
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_10768, field_10770); }
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2595(pos, state); }
}
