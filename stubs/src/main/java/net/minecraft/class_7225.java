// Stand-in for Minecraft 1.21.9: class_7225 RegistryWrapper; its class_7874 WrapperLookup is only passed along.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
