// Stand-in for Minecraft 1.21.9: class_1937 World, block states (air where none is set), block entities and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 {
    private final boolean client;
    private final int bottomY;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    public final List<class_1297> entities = new ArrayList<>();

    protected class_1937(boolean client, int bottomY) {
        this.client = client;
        this.bottomY = bottomY;
    }

    public boolean method_8608() { return client; }
    public int method_31607() { return bottomY; }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    /**
     * Does nothing here, while the game's updateNeighbors notifies the neighbouring blocks.
     */
    public void method_8455(class_2338 pos, class_2248 block) {}

    // Sets the state; when the block changes, the old block's method_66388 runs and the new block's entity is made
    public boolean method_8501(class_2338 pos, class_2680 state) {
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old.equals(state)) return false;
        if (state.method_26215()) states.remove(pos); else states.put(pos, state);
        if (old.method_26204() == state.method_26204()) {
            class_2586 blockEntity = blockEntities.get(pos);
            if (blockEntity != null) blockEntity.cachedState = state;
            return true;
        }
        // When the block changes, the old block entity stays in the map here and no onBlockAdded
        // runs, while the game removes the entity and calls onBlockAdded.
        if (this instanceof class_3218 world) old.method_26204().method_66388(old, world, pos, false);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) addBlockEntity(blockEntity);
        }
        return true;
    }

    public void addBlockEntity(class_2586 blockEntity) {
        blockEntity.field_11863 = this;
        blockEntities.put(blockEntity.method_11016(), blockEntity);
    }

    public void removeBlockEntity(class_2338 pos) {
        blockEntities.remove(pos);
    }
}
