// Stand-in for Minecraft 1.21.9: class_1262 Inventories, taking from a list of stacks and saving it under "Items" through the views.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.List;

public class class_1262 {
    private static final Codec<List<class_1799>> ITEMS = new Codec<>() {};

    public static void method_5426(class_11372 view, class_2371<class_1799> stacks) {
        // Saves every slot by position, empties included, whereas the game saves only the
        // non-empty stacks, each with its slot number.
        view.method_71468("Items", ITEMS, stacks.stream().map(class_1799::method_7972).toList());
    }

    public static void method_5429(class_11368 view, class_2371<class_1799> stacks) {
        view.method_71426("Items", ITEMS).ifPresent(saved -> { for (int i = 0; i < saved.size(); i++) stacks.set(i, saved.get(i).method_7972()); });
    }

    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }
}
