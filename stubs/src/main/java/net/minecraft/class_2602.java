// Stand-in for Minecraft 1.21.9: class_2602 ClientPlayPacketListener.
package net.minecraft;

public interface class_2602 {
}
