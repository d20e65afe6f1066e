// Stand-in for Minecraft 1.21.9: class_327 TextRenderer, here every character 6 pixels wide.
package net.minecraft;

public class class_327 {
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
