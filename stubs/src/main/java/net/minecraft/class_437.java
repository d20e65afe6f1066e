// Stand-in for Minecraft 1.21.9: class_437 Screen. Host side: init at a size, a frame, a tick, and its widgets, which get the clicks and scrolls.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public int field_22789, field_22790;
    protected final class_327 field_22793 = new class_327();
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    public final void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    public List<class_339> children() { return children; }

    // Host side: the visible widget that shows this message
    public class_339 widget(String message) {
        return children.stream().filter(w -> w.field_22764 && w.getMessage().getString().equals(message)).findFirst().orElseThrow(() -> new IllegalArgumentException("No widget " + message));
    }
    public void tick() {}
    protected void method_25426() {}

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    // Host side: one frame as the game draws it, the background (blurred, once a frame) and then render
    public void renderFrame(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.blur();
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 widget : children) widget.render(context, mouseX, mouseY);
    }

    public boolean method_25402(class_11909 click, boolean doubled) {
        if (click.method_74245() != 0) return false;
        for (class_339 widget : children) {
            if (widget.method_25405(click.comp_4798(), click.comp_4799())) { widget.onClick(); return true; }
        }
        return false;
    }

    /**
     * Always false here, unlike the game's Screen, which passes a release to the focused child
     * while dragging.
     */
    public boolean method_25406(class_11909 click) { return false; }
    public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) {
        for (class_339 widget : children) {
            if (widget.method_25405(mouseX, mouseY)) return widget.method_25401(mouseX, mouseY, horizontal, vertical);
        }
        return false;
    }
}
