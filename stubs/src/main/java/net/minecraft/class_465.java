// Stand-in for Minecraft 1.21.9: class_465 HandledScreen, a panel with a handler's slots; the foreground is drawn from the panel's corner.
package net.minecraft;

import java.util.List;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;
    protected int field_25267 = 8, field_25268 = 6, field_25269 = 8, field_25270;
    /**
     * This is a literal in the stub, while Minecraft translates the container.inventory key.
     */
    protected final class_2561 field_29347 = class_2561.method_43470("Inventory");
    private class_1735 focusedSlot;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        field_2797 = handler;
        field_25270 = field_2779 - 94;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    @Override public void tick() { method_37432(); }
    protected void method_37432() {}
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
    protected void method_2388(class_332 context, int mouseX, int mouseY) {}

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
        method_2389(context, delta, mouseX, mouseY);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.translate(field_2776, field_2800);
        focusedSlot = null;
        for (class_1735 slot : field_2797.field_7761) {
            context.drawStack(slot.method_7677(), slot.x, slot.y);
            int x = mouseX - field_2776 - slot.x, y = mouseY - field_2800 - slot.y;
            if (x >= 0 && y >= 0 && x < 16 && y < 16) focusedSlot = slot;
        }
        method_2388(context, mouseX, mouseY);
        context.translate(-field_2776, -field_2800);
    }

    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        if (focusedSlot != null && focusedSlot.method_7681()) {
            // This stub shows one line from the item's toString, while Minecraft shows the stack's
            // full tooltip.
            context.method_51434(field_22793, List.of(class_2561.method_43470(focusedSlot.method_7677().method_7909().toString())), mouseX, mouseY);
        }
    }
}
