// Stand-in for Minecraft 1.21.9: class_4970 AbstractBlock, what every block does unless it overrides it, and its class_2251 Settings.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>();
    }

    /**
     * This stub drops the block's own item, while Minecraft rolls the loot table, so stone gives
     * cobblestone and ores give their mined items.
     */
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        class_1799 stack = new class_1799(state.method_26204());
        return stack.method_7960() ? List.of() : List.of(stack);
    }

    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5812;
    }

    protected void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        world.removeBlockEntity(pos);
    }

    public static class class_2251 {
        ToIntFunction<class_2680> luminance = state -> 0;

        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_63500(class_5321<class_2248> key) { return this; }
        /**
         * This stub discards hardness and resistance.
         */
        public class_2251 method_9629(float hardness, float resistance) { return this; }
        public class_2251 method_29292() { return this; }
        public class_2251 method_9626(class_2498 sounds) { return this; }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }
    }
}
