// Stand-in for Minecraft 1.21.9: class_339 ClickableWidget, drawn plainly: a box with its message in the middle.
package net.minecraft;

public abstract class class_339 {
    public boolean field_22764 = true;
    private int x, y, width;
    private final int height;
    private class_2561 message;
    private boolean hovered;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_46421(int x) { this.x = x; }
    public void method_46419(int y) { this.y = y; }
    public void method_25358(int width) { this.width = width; }
    public void method_25355(class_2561 message) { this.message = message; }
    public class_2561 getMessage() { return message; }
    public int centerX() { return x + width / 2; }
    public int centerY() { return y + height / 2; }
    public boolean method_49606() { return hovered; }

    /**
     * Only visibility is checked here; Minecraft's widget also needs its active flag set before a
     * point counts as over it.
     */
    public boolean method_25405(double mouseX, double mouseY) {
        return field_22764 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public boolean method_25401(double mouseX, double mouseY, double horizontal, double vertical) { return false; }

    // Host side: what a left click on the widget does
    public abstract void onClick();

    public void render(class_332 context, int mouseX, int mouseY) {
        if (!field_22764) return;
        hovered = method_25405(mouseX, mouseY);
        context.method_25294(x, y, x + width, y + height, hovered ? 0xFFFFFFFF : 0xFF000000);
        context.method_25294(x + 1, y + 1, x + width - 1, y + height - 1, hovered ? 0xFF7A7AB0 : 0xFF6F6F6F);
        class_327 textRenderer = new class_327();
        context.method_27535(textRenderer, message, x + (width - textRenderer.method_1727(message.getString())) / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }
}
