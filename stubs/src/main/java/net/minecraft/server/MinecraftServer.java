// Stand-in for Minecraft 1.21.9's server: its worlds and players, and a tick that runs the queued tasks, then the worlds, then syncs open screens.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
    public final List<class_3218> worlds = new ArrayList<>();
    public final List<class_3222> players = new ArrayList<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public Iterable<class_3218> method_3738() { return worlds; }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        for (int queued = tasks.size(); queued > 0; queued--) tasks.poll().run();
        for (class_3218 world : worlds) world.tick();
        for (class_3222 player : players) player.syncScreen();
    }
}
