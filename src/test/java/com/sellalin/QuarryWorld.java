/*
 * Holds the fixture that both test classes build for each test, and the helpers that drive it. The
 * static block loads the mods once, and the constructor places the quarry and opens its screen
 * through onUse. The helpers place ores, press and release widgets by label with mouse events, and
 * step the server and then the screen once per tick.
 */
package com.sellalin;

import com.sellalin.block.ModBlocks;
import com.sellalin.block.entity.QuarryBlockEntity;
import com.sellalin.screen.QuarryScreen;
import com.sellalin.screen.QuarryScreenHandler;

import net.minecraft.class_11909;
import net.minecraft.class_1263;
import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_339;
import net.minecraft.class_3965;
import net.minecraft.server.MinecraftServer;

// A world three layers deep with a quarry placed by a player looking north and its screen open, as the game joins them
class QuarryWorld {
    static {
        try {
            // Static blocks cannot throw checked exceptions, so a failed load is rethrown
            // unchecked and no QuarryWorld can be built after it.
            example.Main.loadMods();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = new class_3218(server, -3);
    final class_2338 pos = new class_2338(0, 0, 0);
    final class_3222 player = new class_3222(world, 0.5, 0, -1.5);
    final QuarryBlockEntity quarry;
    final QuarryScreen screen;

    QuarryWorld() {
        world.method_8501(pos, ModBlocks.QUARRY.method_9605(new class_1750(class_2350.field_11043)));
        quarry = (QuarryBlockEntity) world.method_8321(pos);
        world.method_8320(pos).onUse(world, player, new class_3965(pos));
        screen = (QuarryScreen) player.screen;
    }

    QuarryScreenHandler handler() { return (QuarryScreenHandler) player.clientHandler; }

    // The i-th ore goes to (i, -1 - i % 3, 2), inside the quarry's area
    static class_2338 orePos(int i) { return new class_2338(i, -1 - i % 3, 2); }

    void ores(class_2248... ores) {
        for (int i = 0; i < ores.length; i++) world.method_8501(orePos(i), ores[i].method_9564());
    }

    /**
     * Sends only mouse-down, so a test can hold a button; click adds the release at the same
     * point.
     */
    class_339 press(String label) {
        class_339 widget = screen.widget(label);
        screen.method_25402(new class_11909(widget.centerX(), widget.centerY(), 0), false);
        return widget;
    }

    void click(String label) {
        class_339 widget = press(label);
        screen.method_25406(new class_11909(widget.centerX(), widget.centerY(), 0));
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            screen.tick();
        }
    }

    void run() {
        click(handler().isFinished() ? "\u21ba" : "\u25b6");
        tick(1);
        // Starts, or restarts if already finished, then ticks until the handler reports finished,
        // giving up quietly after 51 ticks in all.
        for (int i = 0; i < 50 && !handler().isFinished(); i++) tick(1);
    }

    /**
     * Adds up the sizes of slots holding the block's item; other items are skipped.
     */
    static int count(class_1263 inventory, class_2248 block) {
        int count = 0;
        for (int i = 0; i < inventory.method_5439(); i++) {
            if (inventory.method_5438(i).method_31574(block.method_8389())) count += inventory.method_5438(i).method_7947();
        }
        return count;
    }
}
