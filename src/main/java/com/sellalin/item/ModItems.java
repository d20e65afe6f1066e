/*
 * Item registration hook; calling it only logs an info message.
 */
package com.sellalin.item;

import com.sellalin.OpQuarry;

public class ModItems {
    public static void register() {
        OpQuarry.LOGGER.info("Easy Quarry (byExampleDev): registering items");
    }
}
