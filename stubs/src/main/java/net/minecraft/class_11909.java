// Stand-in for Minecraft 1.21.9: class_11909 Click, where the mouse was and which button (0 is the left one).
package net.minecraft;

public record class_11909(double comp_4798, double comp_4799, int comp_4800) {
    public int method_74245() { return comp_4800; }
}
