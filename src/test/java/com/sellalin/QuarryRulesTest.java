/*
 * Probes the quarry's limits and edge cases on the same QuarryWorld fixture. Some tests call the
 * block entity's setters directly to check clamping and index bounds. Others click the screen, so
 * their requests must pass the server's checks on the sending player. The rest arrange neighbours
 * or full slots to see where exported and mined items end up.
 */
package com.sellalin;

import static net.minecraft.class_2246.field_10340;
import static net.minecraft.class_2246.field_10418;
import static net.minecraft.class_2246.field_9987;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellalin.block.entity.QuarryBlockEntity;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2745;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_339;

class QuarryRulesTest {
    @Test
    void rangeStaysWithinEightTo512() {
        QuarryWorld w = new QuarryWorld();
        // Out-of-range sizes are clamped, not rejected: 2 becomes 8 and 1000 becomes 512.
        w.quarry.setRangeSize(2);
        assertEquals(8, w.quarry.getRangeSize());
        w.quarry.setRangeSize(1000);
        assertEquals(512, w.quarry.getRangeSize());
    }

    @Test
    void requestsFromAFarPlayerChangeNothing() {
        QuarryWorld w = new QuarryWorld();
        // With the player at x = 70, far from the quarry at the origin, the server refuses every
        // request below; 32 and all-enabled are the untouched defaults.
        w.player.x = 70;
        w.click("\u25b6");
        w.click("+");
        w.click("F");
        w.click("Filter \u25bc");
        w.click("[\u2713] Coal");
        w.click("None");
        w.tick(1);
        assertFalse(w.quarry.isRunning());
        assertEquals(32, w.quarry.getRangeSize());
        assertFalse(w.quarry.isSilkTouch());
        assertEquals(QuarryBlockEntity.OreFilter.allEnabledMask(), w.quarry.getFilterMask());
        // A player at the original spot but in another world object is refused too, so the check
        // looks at the world and not only at the distance.
        ClientPlayNetworking.player = new class_3222(new class_3218(w.server, -3), 0.5, 0, -1.5);
        w.click("F");
        w.tick(1);
        assertFalse(w.quarry.isSilkTouch());
    }

    @Test
    void bedrockAndBlocksOfNoEnabledOreStay() {
        QuarryWorld w = new QuarryWorld();
        w.ores(field_10340, field_10418, field_9987);
        // With filter 0 off, none of the three blocks counts as an enabled ore, so all of them
        // stay.
        w.quarry.toggleFilter(0);
        w.run();
        for (int i = 0; i < 3; i++) assertFalse(w.world.method_8320(QuarryWorld.orePos(i)).method_26215());
    }

    @Test
    void aDoubleChestTakesItemsIntoBothHalves() {
        QuarryWorld w = new QuarryWorld();
        class_2338 left = w.pos.method_10093(class_2350.field_11039), right = left.method_10093(class_2350.field_11039);
        w.world.method_8501(left, class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, class_2350.field_11035).method_11657(class_2281.field_10770, class_2745.field_12574));
        w.world.method_8501(right, class_2246.field_10034.method_9564().method_11657(class_2281.field_10768, class_2350.field_11035).method_11657(class_2281.field_10770, class_2745.field_12571));
        // The half next to the quarry is filled with 27 full stacks, so the 5 coal can only fit in
        // the far half; export must treat both halves as one inventory.
        for (int i = 0; i < 27; i++) ((class_1263) w.world.method_8321(left)).method_5447(i, new class_1799(field_10340, 64));
        w.quarry.method_5447(0, new class_1799(field_10418, 5));
        w.tick(1);
        assertEquals(5, QuarryWorld.count((class_1263) w.world.method_8321(right), field_10418));
    }

    @Test
    void aSidedInventoryGetsOnlyOfferedSlotsThatAccept() {
        QuarryWorld w = new QuarryWorld();
        // It offers slots 0 and 1 but accepts only slot 1: the 5 coal go to slot 1, and the 3
        // stone cannot join them there, so they stay in the quarry.
        QuarryBlockEntity sided = new QuarryBlockEntity(w.pos.method_10093(class_2350.field_11034), w.world.method_8320(w.pos)) {
            @Override public int[] method_5494(class_2350 side) { return new int[] {0, 1}; }
            @Override public boolean method_5492(int slot, class_1799 stack, class_2350 side) { return slot == 1; }
        };
        w.world.addBlockEntity(sided);
        w.quarry.method_5447(0, new class_1799(field_10418, 5));
        w.quarry.method_5447(1, new class_1799(field_10340, 3));
        w.tick(1);
        assertTrue(sided.method_5438(0).method_7960());
        assertEquals(5, sided.method_5438(1).method_7947());
        assertEquals(3, QuarryWorld.count(w.quarry, field_10340));
    }

    @Test
    void withEverySlotFullDropsLandAboveTheQuarry() {
        QuarryWorld w = new QuarryWorld();
        for (int i = 0; i < 27; i++) w.quarry.method_5447(i, new class_1799(field_10340, 64));
        w.ores(field_10418);
        w.run();
        class_1542 drop = (class_1542) w.world.entities.get(0);
        assertSame(field_10418.method_8389(), drop.method_6983().method_7909());
        // With all 27 slots full, the mined item drops as an entity at y 1.0, one block above the
        // quarry at y 0.
        assertEquals(1.0, drop.y);
    }

    @Test
    void toggleFilterIgnoresAnIndexOutsideTheList() {
        QuarryWorld w = new QuarryWorld();
        w.quarry.toggleFilter(-1);
        w.quarry.toggleFilter(QuarryBlockEntity.OreFilter.FILTERS.length);
        assertEquals(QuarryBlockEntity.OreFilter.allEnabledMask(), w.quarry.getFilterMask());
        w.quarry.toggleFilter(QuarryBlockEntity.OreFilter.FILTERS.length - 1);
        // Toggling the last index clears the highest bit; for example, with 4 filters, 0b1111
        // becomes 0b0111, the same as 0b1111 >> 1.
        assertEquals(QuarryBlockEntity.OreFilter.allEnabledMask() >> 1, w.quarry.getFilterMask());
    }

    @Test
    void theFilterListScrollsWhenTheScreenIsShort() {
        QuarryWorld w = new QuarryWorld();
        w.screen.init(427, 240);
        w.click("Filter \u25bc");
        // At 240 pixels high, the open list shows Coal but not Lapis; scrolling down one step over
        // Coal pushes Coal out and brings Lapis in.
        assertThrows(IllegalArgumentException.class, () -> w.screen.widget("[\u2713] Lapis"));
        class_339 coal = w.screen.widget("[\u2713] Coal");
        w.screen.method_25401(coal.centerX(), coal.centerY(), 0, -1);
        assertThrows(IllegalArgumentException.class, () -> w.screen.widget("[\u2713] Coal"));
        w.screen.widget("[\u2713] Lapis");
    }
}
