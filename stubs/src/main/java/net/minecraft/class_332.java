// Stand-in for Minecraft 1.21.9: class_332 DrawContext, painting into an image that can be written as a PNG; text with no alpha is not drawn.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

public class class_332 {
    public final BufferedImage image;
    public final List<String> texts = new ArrayList<>();
    private final Graphics2D graphics;
    private boolean blurred;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
        graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
    }

    // Host side: the game blurs behind a screen at most once a frame (one context)
    public void blur() {
        if (blurred) throw new IllegalStateException("Can only blur once per frame");
        blurred = true;
    }

    public void translate(int x, int y) {
        graphics.translate(x, y);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) { method_51433(textRenderer, text, x, y, color, true); }
    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) { method_51439(textRenderer, text, x, y, color, true); }
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) { method_51439(textRenderer, class_2561.method_43470(text), x, y, color, shadow); }

    /**
     * The text renderer is ignored here, and drawStack passes null: every character is 6 pixels
     * wide in a 9-point AWT monospaced font, whereas the game measures and draws each glyph with
     * the renderer's font.
     */
    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        if (color >>> 24 == 0) return;
        texts.add(text.getString());
        int[] left = {x};
        text.visit(color, (part, argb) -> {
            for (int i = 0; i < part.length(); i++, left[0] += 6) {
                if (shadow) drawChar(part.charAt(i), left[0] + 1, y + 1, (argb & 0xFCFCFC) >> 2 | argb & 0xFF000000);
                drawChar(part.charAt(i), left[0], y, argb);
            }
        });
    }

    private void drawChar(char c, int x, int y, int argb) {
        graphics.setColor(new Color(argb, true));
        graphics.drawString(String.valueOf(c), x, y + 8);
    }

    public void method_51434(class_327 textRenderer, List<class_2561> lines, int x, int y) {
        int width = lines.stream().mapToInt(line -> textRenderer.method_1727(line.getString())).max().orElse(0);
        int left = x + 12 + width > image.getWidth() ? Math.max(4, x - 16 - width) : x + 12, top = Math.max(4, y - 12);
        method_25294(left - 3, top - 3, left + width + 3, top + lines.size() * 10 + 1, 0xF0100010);
        for (int i = 0; i < lines.size(); i++) method_27535(textRenderer, lines.get(i), left, top + i * 10, 0xFFFFFFFF);
    }

    // Host side: a slot's stack drawn plainly, a square in a colour of its item and its count
    public void drawStack(class_1799 stack, int x, int y) {
        if (stack.method_7960()) return;
        method_25294(x + 1, y + 1, x + 15, y + 15, 0xFF000000 | stack.method_7909().toString().hashCode() & 0xFFFFFF);
        // The count is drawn even when it is 1, which the game's stack overlay leaves out.
        String count = String.valueOf(stack.method_7947());
        method_25303(null, count, x + 17 - 6 * count.length(), y + 9, 0xFFFFFFFF);
    }

    public void writePng(File file) throws IOException {
        ImageIO.write(image, "png", file);
    }
}
