// Stand-in for Minecraft 1.21.9: class_2561 Text, literal or translated, with formatted parts appended.
package net.minecraft;

import java.util.function.BiConsumer;

public interface class_2561 {
    static class_5250 method_43470(String text) { return new class_5250(text, null); }
    static class_5250 method_43471(String key) { return new class_5250(null, key); }
    static class_5250 method_43473() { return new class_5250("", null); }

    String getString();

    // Host side: hands each part of the text to the visitor with its colour, the given colour where no formatting sets one
    void visit(int color, BiConsumer<String, Integer> visitor);
}
