// Stand-in for Minecraft 1.21.9: class_3917 ScreenHandlerType.
package net.minecraft;

public class class_3917<T extends class_1703> {
}
