// Stand-in for Minecraft 1.21.9: class_1258 DoubleInventory, two inventories as one, the first's slots first.
package net.minecraft;

public class class_1258 implements class_1263 {
    private final class_1263 first, second;

    public class_1258(class_1263 first, class_1263 second) {
        this.first = first;
        this.second = second;
    }

    private class_1263 part(int slot) { return slot < first.method_5439() ? first : second; }
    private int index(int slot) { return slot < first.method_5439() ? slot : slot - first.method_5439(); }

    @Override public int method_5439() { return first.method_5439() + second.method_5439(); }
    @Override public boolean method_5442() { return first.method_5442() && second.method_5442(); }
    @Override public class_1799 method_5438(int slot) { return part(slot).method_5438(index(slot)); }
    @Override public class_1799 method_5434(int slot, int amount) { return part(slot).method_5434(index(slot), amount); }
    @Override public class_1799 method_5441(int slot) { return part(slot).method_5441(index(slot)); }
    @Override public void method_5447(int slot, class_1799 stack) { part(slot).method_5447(index(slot), stack); }
    @Override public void method_5431() { first.method_5431(); second.method_5431(); }
    @Override public boolean method_5443(class_1657 player) { return first.method_5443(player) && second.method_5443(player); }
    @Override public void method_5448() { first.method_5448(); second.method_5448(); }
}
