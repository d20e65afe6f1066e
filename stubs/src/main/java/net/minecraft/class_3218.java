// Stand-in for Minecraft 1.21.9: class_3218 ServerWorld. Host side: ticking its block entities, breaking blocks, loading saved block entities.
package net.minecraft;

import java.util.ArrayList;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final MinecraftServer server;

    public class_3218(MinecraftServer server, int bottomY) {
        super(false, bottomY);
        this.server = server;
        server.worlds.add(this);
    }

    // Each block entity still in place is ticked through its block's ticker
    public void tick() {
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
            if (blockEntities.get(blockEntity.method_11016()) == blockEntity) tick(blockEntity);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tick(T blockEntity) {
        class_2680 state = method_8320(blockEntity.method_11016());
        if (!(state.method_26204() instanceof class_2343 provider)) return;
        class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
        if (ticker != null) ticker.tick(this, blockEntity.method_11016(), state, blockEntity);
    }

    // A player breaking the block: its drops become item entities, then air takes its place
    public void breakBlock(class_2338 pos) {
        class_2680 state = method_8320(pos);
        for (class_1799 drop : class_2248.method_9609(state, this, pos, method_8321(pos), null, class_1799.field_8037)) class_1264.spawn(this, pos, drop);
        method_8501(pos, class_2246.field_10124.method_9564());
    }

    // As when a chunk comes back: a fresh block entity for the block there, loaded from what was saved
    public class_2586 loadBlockEntity(class_2338 pos, class_2487 nbt) {
        class_2680 state = method_8320(pos);
        class_2586 blockEntity = ((class_2343) state.method_26204()).method_10123(pos, state);
        blockEntity.method_11014(new NbtView(nbt));
        addBlockEntity(blockEntity);
        return blockEntity;
    }
}
