/*
 * Registers the quarry screen handler type under OpQuarry.id("quarry") when the class initializes.
 * Calling register() only logs, but it loads the class and so sets the field.
 */
package com.sellalin.screen;

import com.sellalin.OpQuarry;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    /**
     * Opening data is decoded with class_2338.field_48404 and passed as data to the
     * QuarryScreenHandler constructor.
     */
    public static final class_3917<QuarryScreenHandler> QUARRY_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187, OpQuarry.id("quarry"),
                    new ExtendedScreenHandlerType<>(
                            (syncId, playerInventory, data) -> new QuarryScreenHandler(syncId, playerInventory, data),
                            class_2338.field_48404));

    public static void register() {
        OpQuarry.LOGGER.info("Easy Quarry (byExampleDev): registering screen handlers");
    }
}
