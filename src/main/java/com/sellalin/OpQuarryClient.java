/*
 * Client-only entry point that logs a line and connects the quarry screen handler type to its
 * screen.
 */
package com.sellalin;

import com.sellalin.screen.ModScreenHandlers;
import com.sellalin.screen.QuarryScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class OpQuarryClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		OpQuarry.LOGGER.info("Easy Quarry (byNorthwind) client initialized");

		// When the server opens a quarry handler, the client builds a QuarryScreen for it.
		class_3929.method_17542(ModScreenHandlers.QUARRY_SCREEN_HANDLER, QuarryScreen::new);
	}
}
