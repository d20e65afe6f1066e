// Stand-in for Minecraft 1.21.9: class_1269 ActionResult and its class_9860 Success.
package net.minecraft;

public interface class_1269 {
    class_9860 field_5812 = new class_9860();

    record class_9860() implements class_1269 {
    }
}
