/*
 * Creates and registers the quarry block and a matching placeable item, then lists that item in a
 * creative tab. The static QUARRY field does all registration when the class first loads, and
 * register() only logs and hooks the tab event. registerBlock derives one registry key from the
 * name, attaches it to fresh settings, builds the block with the factory, registers the block
 * item, and finally registers the block under that key.
 */
package com.sellalin.block;

import com.sellalin.OpQuarry;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModBlocks {
    /**
     * Hardness 5, blast resistance 6, a required tool and a fixed sound group. The light level
     * reads the block's ACTIVE property: 12 while it is true, otherwise 0.
     */
    public static final class_2248 QUARRY = registerBlock("easy_querrie",
            settings -> new QuarryBlock(settings
                    .method_9629(5f, 6f)
                    .method_29292()
                    .method_9626(class_2498.field_11533)
                    .method_9631(state -> state.method_11654(QuarryBlock.ACTIVE) ? 12 : 0)
            ));

    private static class_2248 registerBlock(String name, Function<class_4970.class_2251, class_2248> factory) {
        class_2960 id = OpQuarry.id(name);
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7923.field_41175.method_46765(), id);
        // The key goes into the settings before the factory runs because the block reads its
        // registry key from its settings when it is constructed.
        class_4970.class_2251 settings = class_4970.class_2251.method_9637().method_63500(blockKey);
        class_2248 block = factory.apply(settings);

        registerBlockItem(id, block);
        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }

    private static void registerBlockItem(class_2960 id, class_2248 block) {
        // The item reuses the block's identifier, only in the item registry, so block and item
        // share one name.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7923.field_41178.method_46765(), id);
        class_1792.class_1793 settings = new class_1792.class_1793().method_63686(itemKey);
        class_2378.method_39197(class_7923.field_41178, itemKey, new class_1747(block, settings));
    }

    public static void register() {
        OpQuarry.LOGGER.info("Easy Quarry (byNorthwind): registering blocks");

        // The event adds the item to the tab whenever that tab's entries are built, not at
        // registration time.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(entries -> entries.method_45421(QUARRY));
    }
}
