// Stand-in for Minecraft 1.21.9: class_1661 PlayerInventory, 36 slots of which 0-8 are the hotbar.
package net.minecraft;

public class class_1661 extends class_1277 {
    public class_1661() {
        super(36);
    }
}
