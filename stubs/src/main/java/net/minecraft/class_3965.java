// Stand-in for Minecraft 1.21.9: class_3965 BlockHitResult, here only the position that was hit.
package net.minecraft;

public class class_3965 {
    public final class_2338 pos;

    public class_3965(class_2338 pos) {
        this.pos = pos;
    }
}
