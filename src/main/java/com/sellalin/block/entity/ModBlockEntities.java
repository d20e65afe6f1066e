/*
 * Registers the quarry block entity type when the class loads and binds it to the quarry block.
 * register() only logs, but calling it ensures the class loads and the registration happens.
 */
package com.sellalin.block.entity;

import com.sellalin.OpQuarry;
import com.sellalin.block.ModBlocks;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Reading ModBlocks.QUARRY here makes ModBlocks initialise first if it has not already, so the
     * block exists before this type is built.
     */
    public static final class_2591<QuarryBlockEntity> QUARRY_BLOCK_ENTITY = class_2378.method_10230(
            class_7923.field_41181,
            OpQuarry.id("quarry_block_entity"),
            FabricBlockEntityTypeBuilder.create(QuarryBlockEntity::new, ModBlocks.QUARRY).build()
    );

    public static void register() {
        OpQuarry.LOGGER.info("Easy Quarry (byNorthwind): registering block entities");
    }
}
