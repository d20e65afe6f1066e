// Stand-in for Minecraft 1.21.9: class_1703 ScreenHandler, slots and synced properties of an open screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>(new ArrayList<>(), null);
    private final List<class_3913> properties = new ArrayList<>();
    private final List<Integer> indices = new ArrayList<>();
    private final class_3917<?> type;

    /**
     * This stub ignores syncId, while Minecraft keeps it as the handler's sync id.
     */
    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
    }

    public class_3917<?> getType() { return type; }
    public abstract class_1799 method_7601(class_1657 player, int slot);
    public abstract boolean method_7597(class_1657 player);
    public int getProperty(int id) { return properties.get(id).method_17390(indices.get(id)); }
    public void method_7606(int id, int value) { properties.get(id).method_17391(indices.get(id), value); }

    protected void method_17360(class_3913 delegate) {
        for (int i = 0; i < delegate.method_17389(); i++) {
            properties.add(delegate);
            indices.add(i);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        field_7761.add(slot);
        return slot;
    }

    // Host side: what the game's sync packets carry, the server handler's slot stacks and properties copied to the client's
    public void copyFrom(class_1703 server) {
        for (int i = 0; i < field_7761.size(); i++) field_7761.get(i).method_7673(server.field_7761.get(i).method_7677().method_7972());
        for (int id = 0; id < properties.size(); id++) method_7606(id, server.getProperty(id));
    }

    // Moves the stack into the slots start..end-1: first onto equal stacks, then into the first empty slot
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        // This stub consults neither the slot's insert check nor its own stack limit, unlike
        // Minecraft, which honours both.
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 target = slot.method_7677();
                if (pass == 0 && !target.method_7960() && class_1799.method_31577(target, stack)) {
                    int added = Math.min(stack.method_7947(), target.method_7914() - target.method_7947());
                    if (added <= 0) continue;
                    target.method_7933(added);
                    stack.method_7934(added);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && target.method_7960()) {
                    slot.method_53512(stack.method_7971(stack.method_7947()));
                    moved = true;
                }
            }
        }
        return moved;
    }

    protected static void method_17359(class_1263 inventory, int expected) {
        if (inventory.method_5439() < expected) throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expected);
    }

    protected static void method_17361(class_3913 data, int expected) {
        if (data.method_17389() < expected) throw new IllegalArgumentException("Container data count " + data.method_17389() + " is smaller than expected " + expected);
    }
}
