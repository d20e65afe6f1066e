// Stand-in for Fabric API: PayloadTypeRegistry, the codec of each payload id; an id is registered once.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public interface PayloadTypeRegistry<B> {
    static PayloadTypeRegistry<class_9129> playC2S() {
        return Registry.PLAY_C2S;
    }

    <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

    /**
     * Fabric API's interface has no public codec lookup; here it serves the stubs and tests, and
     * an unregistered id throws.
     */
    class_9139<? super B, class_8710> codec(class_8710.class_9154<?> id);

    final class Registry<B> implements PayloadTypeRegistry<B> {
        static final Registry<class_9129> PLAY_C2S = new Registry<>();
        private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new HashMap<>();

        @Override
        public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
            if (codecs.putIfAbsent(id, codec) != null) throw new IllegalArgumentException("Packet type " + id + " is already registered");
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public class_9139<? super B, class_8710> codec(class_8710.class_9154<?> id) {
            class_9139 codec = codecs.get(id);
            if (codec == null) throw new IllegalArgumentException("Payload " + id + " is not registered");
            return codec;
        }
    }
}
