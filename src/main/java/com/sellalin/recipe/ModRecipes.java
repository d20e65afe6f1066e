/*
 * Recipe registration hook; calling it only logs an info message.
 */
package com.sellalin.recipe;

import com.sellalin.OpQuarry;

public class ModRecipes {
    public static void register() {
        OpQuarry.LOGGER.info("Easy Quarry (byExampleDev): registering recipes");
    }
}
