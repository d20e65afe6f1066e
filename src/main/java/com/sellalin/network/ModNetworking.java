/*
 * Lets a client change a quarry's settings through five client-to-server payloads, each a block
 * position plus at most one int. Each payload type is registered with its codec and then given a
 * receiver. Every receiver queues a task on the server that checks the sender is near the target
 * block and looks up the block entity there in the player's world. Only when that is a
 * QuarryBlockEntity does it call the matching toggle or setter. The records below supply the IDs
 * and codecs used here, so registerC2SPackets must run before any of these payloads can be
 * received.
 */
package com.sellalin.network;

import com.sellalin.OpQuarry;
import com.sellalin.block.entity.QuarryBlockEntity;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public class ModNetworking {

    /**
     * Payload types are registered with their codecs before any receiver, because Fabric routes an
     * incoming payload to a handler by this registered ID.
     */
    public static void registerC2SPackets() {
        PayloadTypeRegistry.playC2S().register(QuarryTogglePayload.ID, QuarryTogglePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(QuarrySpeedPayload.ID, QuarrySpeedPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(QuarrySilkTouchPayload.ID, QuarrySilkTouchPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(QuarryFilterTogglePayload.ID, QuarryFilterTogglePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(QuarryFilterMaskPayload.ID, QuarryFilterMaskPayload.CODEC);

        // Each handler ignores players farther than 64 blocks from the quarry
        ServerPlayNetworking.registerGlobalReceiver(QuarryTogglePayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            MinecraftServer server = context.server();
            // The player and server are captured first, and the check and the quarry change then
            // run as a task queued on the server.
            server.execute(() -> {
                class_2338 pos = payload.pos();
                // The threshold is 64 * 64 = 4096, so method_5649 is compared as a squared
                // distance, and the +0.5 offsets measure to the block's centre. For a quarry at
                // (10, 64, 10), whose centre is (10.5, 64.5, 10.5), a player at x = 74.5 with the
                // same y and z is exactly 4096 away and is accepted. At x = 75.5 the value is
                // 4225, so the request is dropped.
                if (player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) > 64.0 * 64.0)
                    return;
                class_2586 blockEntity = player.method_37908().method_8321(pos);
                // An empty position or any other kind of block entity fails this match, so the
                // request is silently ignored.
                if (blockEntity instanceof QuarryBlockEntity quarry) {
                    // Only the position is sent, so the new state comes from the quarry's current
                    // state on the server, and two toggles in a row cancel out.
                    quarry.toggleRunning();
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(QuarrySpeedPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            MinecraftServer server = context.server();
            server.execute(() -> {
                class_2338 pos = payload.pos();
                if (player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) > 64.0 * 64.0)
                    return;
                class_2586 blockEntity = player.method_37908().method_8321(pos);
                if (blockEntity instanceof QuarryBlockEntity quarry) {
                    quarry.setRangeSize(payload.rangeSize());
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(QuarrySilkTouchPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            MinecraftServer server = context.server();
            server.execute(() -> {
                class_2338 pos = payload.pos();
                if (player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) > 64.0 * 64.0)
                    return;
                class_2586 blockEntity = player.method_37908().method_8321(pos);
                if (blockEntity instanceof QuarryBlockEntity quarry) {
                    quarry.toggleSilkTouch();
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(QuarryFilterTogglePayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            MinecraftServer server = context.server();
            server.execute(() -> {
                class_2338 pos = payload.pos();
                if (player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) > 64.0 * 64.0)
                    return;
                class_2586 blockEntity = player.method_37908().method_8321(pos);
                if (blockEntity instanceof QuarryBlockEntity quarry) {
                    // The index is forwarded as received, and what it selects is decided by
                    // QuarryBlockEntity.
                    quarry.toggleFilter(payload.index());
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(QuarryFilterMaskPayload.ID, (payload, context) -> {
            class_3222 player = context.player();
            MinecraftServer server = context.server();
            server.execute(() -> {
                class_2338 pos = payload.pos();
                if (player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) > 64.0 * 64.0)
                    return;
                class_2586 blockEntity = player.method_37908().method_8321(pos);
                if (blockEntity instanceof QuarryBlockEntity quarry) {
                    // The whole int mask is handed over in one call, whereas
                    // QuarryFilterTogglePayload names a single index.
                    quarry.setFilterMask(payload.mask());
                }
            });
        });
    }

    /**
     * The codec writes and reads only the position, through class_2338.field_48404, and rebuilds
     * the record with its constructor.
     */
    public record QuarryTogglePayload(class_2338 pos) implements class_8710 {
        /**
         * This ID keys both the codec registration and the receiver, so client and server must use
         * the same one.
         */
        public static final class_8710.class_9154<QuarryTogglePayload> ID =
                new class_8710.class_9154<>(OpQuarry.id("quarry_toggle"));
        public static final class_9139<class_9129, QuarryTogglePayload> CODEC =
                class_9139.method_56434(class_2338.field_48404, QuarryTogglePayload::pos, QuarryTogglePayload::new);

        /**
         * method_56479 returns the static ID so the networking layer can pick this record's codec
         * when it is sent.
         */
        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    /**
     * The two-field codec writes the position, then rangeSize through class_9135.field_49675, and
     * reads them back in the same order.
     */
    public record QuarrySpeedPayload(class_2338 pos, int rangeSize) implements class_8710 {
        public static final class_8710.class_9154<QuarrySpeedPayload> ID =
                new class_8710.class_9154<>(OpQuarry.id("quarry_speed"));
        public static final class_9139<class_9129, QuarrySpeedPayload> CODEC =
                class_9139.method_56435(class_2338.field_48404, QuarrySpeedPayload::pos,
                        class_9135.field_49675, QuarrySpeedPayload::rangeSize,
                        QuarrySpeedPayload::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    /**
     * It has the same shape as QuarryTogglePayload, but its own ID routes it to the silk-touch
     * handler.
     */
    public record QuarrySilkTouchPayload(class_2338 pos) implements class_8710 {
        public static final class_8710.class_9154<QuarrySilkTouchPayload> ID =
                new class_8710.class_9154<>(OpQuarry.id("quarry_silk_touch"));
        public static final class_9139<class_9129, QuarrySilkTouchPayload> CODEC =
                class_9139.method_56434(class_2338.field_48404, QuarrySilkTouchPayload::pos,
                        QuarrySilkTouchPayload::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    /**
     * Encoded as the position, then the index of the filter to flip.
     */
    public record QuarryFilterTogglePayload(class_2338 pos, int index) implements class_8710 {
        public static final class_8710.class_9154<QuarryFilterTogglePayload> ID =
                new class_8710.class_9154<>(OpQuarry.id("quarry_filter_toggle"));
        public static final class_9139<class_9129, QuarryFilterTogglePayload> CODEC =
                class_9139.method_56435(class_2338.field_48404, QuarryFilterTogglePayload::pos,
                        class_9135.field_49675, QuarryFilterTogglePayload::index,
                        QuarryFilterTogglePayload::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    /**
     * Encoded as the position, then the full mask.
     */
    public record QuarryFilterMaskPayload(class_2338 pos, int mask) implements class_8710 {
        public static final class_8710.class_9154<QuarryFilterMaskPayload> ID =
                new class_8710.class_9154<>(OpQuarry.id("quarry_filter_mask"));
        public static final class_9139<class_9129, QuarryFilterMaskPayload> CODEC =
                class_9139.method_56435(class_2338.field_48404, QuarryFilterMaskPayload::pos,
                        class_9135.field_49675, QuarryFilterMaskPayload::mask,
                        QuarryFilterMaskPayload::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }
}
