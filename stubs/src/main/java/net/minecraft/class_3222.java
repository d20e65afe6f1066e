// Stand-in for Minecraft 1.21.9: class_3222 ServerPlayerEntity. Host side: the handler it has open, and the client's copy of it and its screen.
package net.minecraft;

import java.util.OptionalInt;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public class_1703 screenHandler, clientHandler;
    public class_437 screen;
    private final class_1661 clientInventory = new class_1661();
    private int syncId;

    public class_3222(class_3218 world, double x, double y, double z) {
        super(world, x, y, z);
        server = world.server;
        server.players.add(this);
    }

    // Opens an extended screen handler (the only kind the mod has): the client's handler is made from the opening data
    // sent through the type's codec, and its screen through the provider registered with class_3929, at 427x240
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public OptionalInt method_17355(class_3908 factory) {
        class_1703 handler = factory.createMenu(++syncId, inventory, this);
        if (handler == null) return OptionalInt.empty();
        Object data = ((ExtendedScreenHandlerFactory<?>) factory).getScreenOpeningData(this);
        screenHandler = handler;
        clientHandler = ((ExtendedScreenHandlerType) handler.getType()).create(syncId, clientInventory, data);
        syncScreen();
        screen = class_3929.create(handler.getType(), clientHandler, clientInventory, factory.method_5476());
        screen.init(427, 240);
        ClientPlayNetworking.player = this;
        return OptionalInt.of(syncId);
    }

    public void syncScreen() {
        if (screenHandler != null) clientHandler.copyFrom(screenHandler);
    }
}
