// Stand-in for Minecraft 1.21.9: class_2498 BlockSoundGroup (no sounds are played here).
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11533 = new class_2498();
}
