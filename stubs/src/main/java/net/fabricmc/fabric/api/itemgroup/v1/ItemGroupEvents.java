// Stand-in for Fabric API: ItemGroupEvents. Host side: fill runs a creative tab's listeners and gives what they listed.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1799;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<?>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<?> itemGroup) {
        return EVENTS.computeIfAbsent(itemGroup, key -> new Event<>());
    }

    /**
     * Fabric API has no fill; there the game runs these listeners itself when it builds the tab.
     */
    public static List<class_1799> fill(class_5321<?> itemGroup) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        modifyEntriesEvent(itemGroup).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries.stacks;
    }

    @FunctionalInterface
    public interface ModifyEntries {
        void modifyEntries(FabricItemGroupEntries entries);
    }
}
