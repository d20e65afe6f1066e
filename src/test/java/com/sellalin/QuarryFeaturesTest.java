/*
 * Exercises the quarry end to end through QuarryWorld, acting only as a player would. Every test
 * builds a fresh world with the quarry placed and its screen open, clicks widgets found by their
 * label, and advances server and screen ticks. It then inspects world blocks, inventories, block
 * state and the text the screen draws. Settings and commands therefore reach the block entity
 * through the screen, the networking stubs and the server receivers. Each click is followed by at
 * least one tick before its effect is read.
 */
package com.sellalin;

import static net.minecraft.class_2246.field_10212;
import static net.minecraft.class_2246.field_10418;
import static net.minecraft.class_2246.field_10442;
import static net.minecraft.class_2246.field_10571;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellalin.block.ModBlocks;
import com.sellalin.block.QuarryBlock;
import com.sellalin.block.entity.ModBlockEntities;
import com.sellalin.block.entity.QuarryBlockEntity;
import com.sellalin.network.ModNetworking;
import com.sellalin.screen.ModScreenHandlers;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_11909;
import net.minecraft.class_1263;
import net.minecraft.class_1542;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_332;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

class QuarryFeaturesTest {
    @Test
    void loadingRegistersTheQuarry() {
        // Building a QuarryWorld runs its static block, which loads the mod entrypoints, so every
        // registry lookup below sees what the mod registered.
        new QuarryWorld();
        assertSame(ModBlocks.QUARRY, class_7923.field_41175.method_63535(OpQuarry.id("easy_querrie")));
        assertSame(ModBlocks.QUARRY.method_8389(), class_7923.field_41178.method_63535(OpQuarry.id("easy_querrie")));
        // fill runs just the listeners registered for that tab key and returns their stacks, so
        // this holds only if the mod added the quarry's item to that tab.
        assertTrue(ItemGroupEvents.fill(class_7706.field_40197).stream().anyMatch(stack -> stack.method_31574(ModBlocks.QUARRY.method_8389())));
        assertSame(ModBlockEntities.QUARRY_BLOCK_ENTITY, class_7923.field_41181.method_63535(OpQuarry.id("quarry_block_entity")));
        assertSame(ModScreenHandlers.QUARRY_SCREEN_HANDLER, class_7923.field_41187.method_63535(OpQuarry.id("quarry")));
        // codec throws IllegalArgumentException for an id with no client-to-server codec, so the
        // loop fails on the first of the five payloads that was not registered.
        for (var id : List.of(ModNetworking.QuarryTogglePayload.ID, ModNetworking.QuarrySpeedPayload.ID, ModNetworking.QuarrySilkTouchPayload.ID,
                ModNetworking.QuarryFilterTogglePayload.ID, ModNetworking.QuarryFilterMaskPayload.ID)) {
            PayloadTypeRegistry.playC2S().codec(id);
        }
    }

    @Test
    void placingFacesAwayFromThePlayer() {
        QuarryWorld w = new QuarryWorld();
        class_2680 state = w.world.method_8320(w.pos);
        // QuarryWorld places the block with a context facing north (field_11043), and FACING must
        // come out as south (field_11035), the opposite; the quarry starts idle.
        assertEquals(class_2350.field_11035, state.method_11654(QuarryBlock.FACING));
        assertFalse(state.method_11654(QuarryBlock.ACTIVE));
        assertSame(w.pos, w.quarry.method_11016());
    }

    @Test
    void rightClickOpensTheQuarryScreen() {
        QuarryWorld w = new QuarryWorld();
        class_332 context = new class_332(427, 240);
        w.screen.renderFrame(context, 0, 0, 0);
        assertTrue(context.texts.contains("Easy Quarry"));
        // The client handler is built from opening data passed through the screen handler type's
        // codec, so this checks that the position survives that encode and decode.
        assertEquals(w.pos, w.handler().getQuarryPos());
    }

    @Test
    void startMinesTheOresAndStartsAgainFromTheTop() {
        QuarryWorld w = new QuarryWorld();
        w.ores(field_10418, field_10212, field_10442);
        w.click("\u25b6");
        w.tick(1);
        // widget throws IllegalArgumentException when no widget carries the label, so this line is
        // the check that the start button now shows pause.
        w.screen.widget("\u23f8");
        assertEquals(12, w.world.method_8320(w.pos).method_26213());
        w.tick(5);
        for (int i = 0; i < 3; i++) assertTrue(w.world.method_8320(QuarryWorld.orePos(i)).method_26215());
        // There must be at least 3 of each checked ore's item, because without silk touch a single
        // ore gives several; the fortune test bounds this at 3 to 10.
        assertTrue(QuarryWorld.count(w.quarry, field_10418) >= 3 && QuarryWorld.count(w.quarry, field_10442) >= 3);
        class_332 context = new class_332(427, 240);
        w.screen.renderFrame(context, 0, 0, 0);
        assertTrue(context.texts.contains("DONE!"));
        assertEquals(0, w.world.method_8320(w.pos).method_26213());

        // The new ore sits at orePos(0), y = -1, the top layer, and it is gone one tick after
        // restart, so mining starts over from the top rather than staying done.
        w.ores(field_10571);
        w.click("\u21ba");
        w.tick(1);
        assertTrue(w.world.method_8320(QuarryWorld.orePos(0)).method_26215());
        assertTrue(QuarryWorld.count(w.quarry, field_10571) >= 3);
    }

    @Test
    void rangeButtonsStepAndGrowWhenHeld() {
        QuarryWorld w = new QuarryWorld();
        w.click("+");
        w.tick(1);
        assertEquals(36, w.quarry.getRangeSize());
        assertEquals(36, w.quarry.getRangeX());
        w.click("-");
        w.tick(1);
        assertEquals(32, w.quarry.getRangeZ());
        w.press("+");
        w.tick(40);
        // The release comes at 0,0, away from the button, so the hold must end on any release; the
        // extra tick shows that the size has stopped growing.
        w.screen.method_25406(new class_11909(0, 0, 0));
        w.tick(1);
        // The expected 308 is 36 + 28 × 4 + 10 × 16: from 32 the hold first steps to 36, then
        // takes 28 steps of 4 and 10 steps of 16.
        assertEquals(36 + 28 * 4 + 10 * 16, w.quarry.getRangeSize());
    }

    @Test
    void fortuneMultipliesDropsAndSilkTouchKeepsTheOre() {
        QuarryWorld w = new QuarryWorld();
        w.ores(field_10418);
        w.run();
        int fortune = QuarryWorld.count(w.quarry, field_10418);
        assertTrue(fortune >= 3 && fortune <= 10);
        w.click("F");
        w.tick(1);
        w.screen.widget("S");
        w.ores(field_10418);
        w.run();
        // The first run's items stay in the quarry, and silk touch turns the second ore into
        // exactly one item, the ore itself, hence fortune + 1.
        assertEquals(fortune + 1, QuarryWorld.count(w.quarry, field_10418));
    }

    @Test
    void filterLeavesUntickedOresAndAllOrNoneSetsEvery() {
        QuarryWorld w = new QuarryWorld();
        w.click("Filter \u25bc");
        w.click("[\u2713] Coal");
        w.tick(1);
        w.screen.widget("[\u2717] Coal");
        w.ores(field_10418, field_10212);
        w.run();
        assertSame(field_10418, w.world.method_8320(QuarryWorld.orePos(0)).method_26204());
        assertTrue(w.world.method_8320(QuarryWorld.orePos(1)).method_26215());
        w.click("None");
        w.tick(1);
        assertEquals(0, w.handler().getFilterMask());
        w.click("All");
        w.tick(1);
        assertEquals(QuarryBlockEntity.OreFilter.allEnabledMask(), w.handler().getFilterMask());
    }

    @Test
    void exportFillsTheChestBeside() {
        QuarryWorld w = new QuarryWorld();
        w.world.method_8501(w.pos.method_10093(class_2350.field_11039), class_2246.field_10034.method_9564());
        w.ores(field_10418);
        w.run();
        w.tick(6);
        assertEquals(0, QuarryWorld.count(w.quarry, field_10418));
        assertTrue(QuarryWorld.count((class_1263) w.world.method_8321(w.pos.method_10093(class_2350.field_11039)), field_10418) >= 3);
    }

    @Test
    void shiftClickMovesBetweenQuarryAndPlayer() {
        QuarryWorld w = new QuarryWorld();
        class_1703 handler = w.player.screenHandler;
        w.quarry.method_5447(0, new class_1799(field_10418, 5));
        assertEquals(5, handler.method_7601(w.player, 0).method_7947());
        assertTrue(w.quarry.method_5438(0).method_7960());
        assertEquals(5, w.player.inventory.method_5438(8).method_7947());
        // Handler slot 62 shows that same player slot, so moving it sends the 5 back to quarry
        // slot 0; a second move finds nothing and returns an empty stack.
        assertEquals(5, handler.method_7601(w.player, 62).method_7947());
        assertEquals(5, w.quarry.method_5438(0).method_7947());
        assertTrue(handler.method_7601(w.player, 62).method_7960());
    }

    @Test
    void breakingDropsTheQuarryAndItsItems() {
        QuarryWorld w = new QuarryWorld();
        w.quarry.method_5447(3, new class_1799(field_10212, 7));
        w.world.breakBlock(w.pos);
        List<class_1799> drops = w.world.entities.stream().map(entity -> ((class_1542) entity).method_6983()).toList();
        assertTrue(drops.stream().anyMatch(stack -> stack.method_31574(ModBlocks.QUARRY.method_8389()) && stack.method_7947() == 1));
        assertTrue(drops.stream().anyMatch(stack -> stack.method_31574(field_10212.method_8389()) && stack.method_7947() == 7));
        assertNull(w.world.method_8321(w.pos));
    }

    @Test
    void aLoadedQuarryGoesOnWhereItWas() {
        QuarryWorld w = new QuarryWorld();
        w.ores(field_10418, field_10212, field_10442, field_10571, field_10418);
        w.click("+");
        w.click("F");
        w.click("Filter ▼");
        w.click("[✓] Iron");
        w.click("▶");
        w.tick(1);
        assertTrue(w.quarry.isRunning());
        // method_38244(null) writes the entity's saved data, and loadBlockEntity builds a fresh
        // entity from it at the same position; the world then ticks that loaded entity, as its
        // later finish shows.
        QuarryBlockEntity loaded = (QuarryBlockEntity) w.world.loadBlockEntity(w.pos, w.quarry.method_38244(null));
        assertEquals(w.quarry.getProgress(), loaded.getProgress());
        assertEquals(36, loaded.getRangeX());
        assertTrue(loaded.isSilkTouch());
        assertEquals(w.quarry.getFilterMask(), loaded.getFilterMask());
        assertEquals(1, QuarryWorld.count(loaded, field_10571));
        w.tick(5);
        assertTrue(loaded.isFinished());
        // Silk touch yields one item per ore: the coal at orePos(0) and orePos(4) and the ore at
        // orePos(2) make 3, while orePos(1), unticked as Iron, stays in place.
        assertEquals(3, QuarryWorld.count(loaded, field_10418) + QuarryWorld.count(loaded, field_10442));
        assertSame(field_10212, w.world.method_8320(QuarryWorld.orePos(1)).method_26204());
    }
}
