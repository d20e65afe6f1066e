/*
 * A block with an entity whose state holds an ACTIVE flag and a horizontal facing. Using the block
 * on the server opens the screen handler factory that its state provides. Replacing it with a
 * different block scatters the entity's inventory before normal removal. Its loot is always one
 * quarry item, and the ticker hook passes ticks of the matching entity type to
 * QuarryBlockEntity.tick.
 */
package com.sellalin.block;

import com.sellalin.block.entity.ModBlockEntities;
import com.sellalin.block.entity.QuarryBlockEntity;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

public class QuarryBlock extends class_2237 {
    public static final MapCodec<QuarryBlock> CODEC = method_54094(QuarryBlock::new);
    public static final class_2746 ACTIVE = class_2746.method_11825("active");

    public static final class_2754<class_2350> FACING = class_2741.field_12481;

    public QuarryBlock(class_4970.class_2251 settings) {
        super(settings);
        // New blocks start inactive with a fixed default facing. Placement then replaces the
        // facing.
        method_9590(method_9564().method_11657(ACTIVE, false).method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ACTIVE, FACING);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Faces the placing player by taking the opposite of the player's horizontal facing.
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // Always drops one quarry item, whatever the tool or state. Inventory contents leave
        // separately, through the removal hook below.
        return List.of(new class_1799(this));
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new QuarryBlockEntity(pos, state);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only the server opens the menu. Both sides return the same result, so the interaction
        // still counts as handled on the client.
        if (!world.method_8608()) {
            class_3908 screenHandlerFactory = state.method_26196(world, pos);
            if (screenHandlerFactory != null) {
                player.method_17355(screenHandlerFactory);
            }
        }

        return class_1269.field_5812;
    }

    @Override
    public void method_66388(class_2680 state, class_3218 world, class_2338 pos, boolean moved) {
        // Runs only when the block is actually replaced. State-only changes, such as toggling
        // ACTIVE, keep the entity and its inventory.
        if (state.method_26204() != world.method_8320(pos).method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof QuarryBlockEntity quarry) {
                // Drops each stored stack into the world, then updates neighbours so they see the
                // emptied block.
                class_1264.method_5451(world, pos, quarry);
                world.method_8455(pos, this);
            }

            super.method_66388(state, world, pos, moved);
        }
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Returns a ticker only when the requested type is the quarry entity type, otherwise null.
        return method_31618(type, ModBlockEntities.QUARRY_BLOCK_ENTITY,
                (w, pos, s, entity) -> entity.tick(w, pos, s));
    }
}
