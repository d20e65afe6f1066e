// Stand-in for the game: loads the mods in fabric.mod.json as Fabric Loader does, then plays a quarry on a small world.
// It names no class of the mod. Run from the root after the build: mvn -q exec:java
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_11909;
import net.minecraft.class_1263;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Main {
    // Each "main" entrypoint's onInitialize, then each "client" one's onInitializeClient
    public static void loadMods() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Fabric Loader also takes an entrypoint written as an object with a value field, and on a
        // dedicated server it runs server entrypoints instead of client ones. Here each entry must
        // be a plain string, both lists always run, server entrypoints never do, and a missing
        // client list throws instead of counting as empty.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        MinecraftServer server = new MinecraftServer();
        class_3218 world = new class_3218(server, -4);
        for (int x = -16; x < 16; x++) {
            for (int z = -14; z < 18; z++) {
                world.method_8501(new class_2338(x, -4, z), class_2246.field_9987.method_9564());
                for (int y = -3; y < 0; y++) world.method_8501(new class_2338(x, y, z), class_2246.field_10340.method_9564());
            }
        }
        class_2248[] ores = {class_2246.field_10418, class_2246.field_10212, class_2246.field_10442, class_2246.field_10418, class_2246.field_10571};
        for (int i = 0; i < ores.length; i++) world.method_8501(new class_2338(i * 3 - 6, -1 - i % 3, i * 2), ores[i].method_9564());
        class_2338 pos = new class_2338(0, 0, 0);
        world.method_8501(pos.method_10093(class_2350.field_11039), class_2246.field_10034.method_9564());
        class_3222 player = new class_3222(world, 0.5, 0, -1.5);

        class_2248 quarry = class_7923.field_41175.method_63535(class_2960.method_60655("sellalin", "easy_querrie"));
        world.method_8501(pos, quarry.method_9605(new class_1750(class_2350.field_11043)));
        System.out.println("Placed " + world.method_8320(pos) + " at " + pos);
        world.method_8320(pos).onUse(world, player, new class_3965(pos));
        class_437 screen = player.screen;

        class_339 start = screen.widget("\u25b6");
        screen.method_25402(new class_11909(start.centerX(), start.centerY(), 0), false);
        int ticks = 0;
        for (; ticks < 200 && !start.getMessage().getString().equals("\u21ba"); ticks++) {
            server.tick();
            screen.tick();
        }
        for (int i = 0; i < 20; i++) { server.tick(); screen.tick(); }
        System.out.println("Pressed \u25b6; finished after " + ticks + " ticks");
        System.out.println("Quarry holds: " + stacks((class_1263) world.method_8321(pos)));
        System.out.println("Chest holds: " + stacks((class_1263) world.method_8321(pos.method_10093(class_2350.field_11039))));

        class_332 context = new class_332(427, 240);
        screen.renderFrame(context, start.centerX(), start.centerY(), 0);
        System.out.println("Progress: " + player.clientHandler.getProperty(5) + "%, status: " + context.texts.get(0));
        File png = new File("target/easy-quarry-screen.png");
        png.getParentFile().mkdirs();
        context.writePng(png);
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    private static List<class_1799> stacks(class_1263 inventory) {
        List<class_1799> stacks = new ArrayList<>();
        for (int i = 0; i < inventory.method_5439(); i++) if (!inventory.method_5438(i).method_7960()) stacks.add(inventory.method_5438(i));
        return stacks;
    }
}
