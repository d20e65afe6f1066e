/*
 * Binds a quarry's 27-slot inventory and ten synced integer values to a container screen, with the
 * player's inventory underneath. The server constructor wraps the quarry block entity and its
 * value delegate. The client constructor builds an empty inventory and value holder that syncing
 * fills. Both go through the private constructor, which checks sizes, adds the quarry slots first,
 * then the player's main rows, then the hotbar, and registers the values.
 */
package com.sellalin.screen;

import com.sellalin.block.entity.QuarryBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class QuarryScreenHandler extends class_1703 {
    private static final int QUARRY_SLOTS = 27;

    private final class_1263 inventory;
    private final class_3913 propertyDelegate;
    private final class_2338 pos;

    // Client side: the slots and values are filled from the server's
    public QuarryScreenHandler(int syncId, class_1661 playerInventory, class_2338 pos) {
        this(syncId, playerInventory, new class_1277(QUARRY_SLOTS), new class_3919(10), pos);
    }

    public QuarryScreenHandler(int syncId, class_1661 playerInventory, QuarryBlockEntity quarry, class_3913 propertyDelegate) {
        this(syncId, playerInventory, quarry, propertyDelegate, quarry.method_11016());
    }

    private QuarryScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate, class_2338 pos) {
        super(ModScreenHandlers.QUARRY_SCREEN_HANDLER, syncId);
        // An inventory smaller than 27 slots, or fewer than ten values, is rejected before any
        // slot is added.
        method_17359(inventory, QUARRY_SLOTS);
        method_17361(propertyDelegate, 10);
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;
        this.pos = pos;

        // Quarry slot col + row * 9 is drawn at (8 + col * 18, 18 + row * 18), so slot 26 sits at
        // (152, 54).
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                method_7621(new class_1735(inventory, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }
        // Player indices 9-35 become handler slots 27-53, and the hotbar, indices 0-8, follows as
        // handler slots 54-62.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                method_7621(new class_1735(playerInventory, 9 + row * 9 + col, 8 + col * 18, 102 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            method_7621(new class_1735(playerInventory, col, 8 + col * 18, 160));
        }

        method_17360(propertyDelegate);
    }

    // Shift-click: quarry slots go to the player's inventory, the player's stacks into the quarry
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1735 slot = this.field_7761.get(slotIndex);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        // The copy is taken before method_7616 shrinks stack in place, so the returned stack shows
        // what the slot held before the move.
        class_1799 original = stack.method_7972();
        // Quarry stacks fill handler slots 27 onward, starting from the last slot. Player stacks
        // fill slots 0-26, starting from the first.
        boolean moved = slotIndex < QUARRY_SLOTS
                ? method_7616(stack, QUARRY_SLOTS, this.field_7761.size(), true)
                : method_7616(stack, 0, QUARRY_SLOTS, false);
        if (!moved) return class_1799.field_8037;
        if (stack.method_7960()) slot.method_53512(class_1799.field_8037); else slot.method_7668();
        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    public class_2338 getQuarryPos() { return pos; }
    /**
     * Value layout: 0 running, 1 range size, 2 silk touch, 3 finished, 4 current Y, 5 progress, 6
     * filter mask. A flag counts as set only when it is exactly 1.
     */
    public boolean isRunning() { return propertyDelegate.method_17390(0) == 1; }
    public int getRangeSize() { return propertyDelegate.method_17390(1); }
    public boolean isSilkTouch() { return propertyDelegate.method_17390(2) == 1; }
    public boolean isFinished() { return propertyDelegate.method_17390(3) == 1; }
    public int getCurrentY() { return propertyDelegate.method_17390(4); }
    public int getProgress() { return propertyDelegate.method_17390(5); }
    public int getFilterMask() { return propertyDelegate.method_17390(6); }
}
