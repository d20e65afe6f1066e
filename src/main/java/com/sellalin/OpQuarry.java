/*
 * Main-side entry point. The loader calls onInitialize, which logs a start line and runs each
 * registration helper in sequence. The id helper builds identifiers in the MOD_ID namespace for
 * those helpers.
 */
package com.sellalin;

import com.sellalin.block.ModBlocks;
import com.sellalin.block.entity.ModBlockEntities;
import com.sellalin.item.ModItems;
import com.sellalin.network.ModNetworking;
import com.sellalin.recipe.ModRecipes;
import com.sellalin.screen.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpQuarry implements ModInitializer {
	public static final String MOD_ID = "sellalin";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * The block, block item and block entity in these files all take their registry identifier
	 * from here, so they share the MOD_ID namespace.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}

	@Override
	public void onInitialize() {
		LOGGER.info("Easy Quarry (byNorthwind) is loading");

		ModBlocks.register();
		ModItems.register();
		ModBlockEntities.register();
		ModScreenHandlers.register();
		ModNetworking.registerC2SPackets();
		ModRecipes.register();
	}
}
