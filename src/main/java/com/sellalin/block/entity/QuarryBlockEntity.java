/*
 * Runs a mining machine that, once started, scans a box of blocks below and ahead of it layer by
 * layer. It breaks blocks that match the enabled ore filters and keeps the drops in its own
 * 27-slot inventory. Each server tick drives the flow: tick sets up the box through initArea when
 * needed, spends a bounded scan budget through mineNext and advance, and every few ticks pushes
 * stored items into neighbouring inventories. The scan cursor, the box bounds and the flags are
 * shared by these methods and by the ten-value property delegate that the screen reads and writes.
 * Changing the size, or restarting after completion, clears initialized so the next tick rebuilds
 * the box.
 */
package com.sellalin.block.entity;

import com.sellalin.block.QuarryBlock;
import com.sellalin.screen.QuarryScreenHandler;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1258;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1278;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2281;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2745;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_3913;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class QuarryBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory<class_2338>, class_1278 {
    /**
     * Fixed 27 slots, all offered to every side through the sided-inventory methods below; empty
     * slots hold the shared empty stack.
     */
    private final class_2371<class_1799> inventory = class_2371.method_10213(27, class_1799.field_8037);
    private final Random random = new Random();
    /**
     * Scan cursor, the next position mineNext will look at: X advances fastest, then Z, then Y
     * downward.
     */
    private int currentX, currentY, currentZ;
    /**
     * When initialized is false, the next tick rebuilds the box and resets the cursor; finished is
     * set only when the cursor drops below the box floor.
     */
    private boolean initialized, running, finished;
    private int speed = 2;
    private boolean silkTouch = false;
    /**
     * Requested side length of the square box; setRangeSize keeps it between 8 and 512.
     */
    private int miningAreaSize = 32;
    /**
     * Inclusive corners of the mining box; both sit at the origin until initArea runs.
     */
    private class_2338 minPos = class_2338.field_10980, maxPos = class_2338.field_10980;
    private int itemPushCooldown = 0;
    /**
     * Bit i enables OreFilter.FILTERS[i]; starts with every filter on.
     */
    private int filterMask = OreFilter.allEnabledMask();

    /**
     * Exposes ten ints to the screen handler; the meaning of each index must match what
     * QuarryScreenHandler reads and writes.
     */
    protected final class_3913 propertyDelegate = new class_3913() {
        @Override
        public int method_17390(int index) {
            // Index 5 is a percentage, and 7 to 9 are the box's real extents, which can differ
            // from index 1 when the size is odd.
            return switch (index) {
                case 0 -> running ? 1 : 0;
                case 1 -> miningAreaSize;
                case 2 -> silkTouch ? 1 : 0;
                case 3 -> finished ? 1 : 0;
                case 4 -> currentY;
                case 5 -> getProgress();
                case 6 -> filterMask;
                case 7 -> getRangeX();
                case 8 -> getRangeY();
                case 9 -> getRangeZ();
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            // Only indices 0, 1, 2, 3 and 6 are writable; any other index is ignored. Index 1 goes
            // through setRangeSize, so it clamps and resets the box, while index 0 sets running
            // without clearing finished.
            switch (index) {
                case 0 -> running = (value == 1);
                case 1 -> setRangeSize(value);
                case 2 -> silkTouch = (value == 1);
                case 3 -> finished = (value == 1);
                case 6 -> setFilterMask(value);
            }
        }

        @Override
        public int method_17389() {
            return 10;
        }
    };

    public QuarryBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.QUARRY_BLOCK_ENTITY, pos, state);
    }

    @Override
    public class_2338 getScreenOpeningData(class_3222 player) { return this.field_11867; }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.sellalin.easy_querrie");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new QuarryScreenHandler(syncId, playerInventory, this, this.propertyDelegate);
    }

    public void tick(class_1937 world, class_2338 pos, class_2680 state) {
        // Mining and item movement run on the server only; client ticks return at once.
        if (world.method_8608()) return;
        class_3218 serverWorld = (class_3218) world;

        // Also covers the first tick after a size change or a restart, since both clear
        // initialized.
        if (!initialized) initArea(serverWorld);
        boolean active = running && !finished;
        // Writes the block state only when ACTIVE differs, so there is no state update on every
        // tick.
        if (state.method_11654(QuarryBlock.ACTIVE) != active) {
            world.method_8501(pos, state.method_11657(QuarryBlock.ACTIVE, active));
        }

        // The post-decrement compares the old value: starting at 0 it pushes and reloads 5, then
        // counts down through 5 to 0, so a push happens once every six ticks. An empty inventory
        // skips the neighbour scan.
        if (itemPushCooldown-- <= 0) {
            itemPushCooldown = 5;
            if (!method_5442()) { pushItemsToAdjacentInventories(serverWorld); }
        }

        if (running && !finished) {
            // Number of block positions that may be scanned this tick, checked in chunks of 4096
            int scanBudget = Math.max(4096 * 4, miningAreaSize * 16 * 16 * speed);
            scanBudget = Math.min(scanBudget, 4096 * 64);
            int minedThisTick = 0;
            // Each mineNext call stops after one ore, yet the whole chunk is charged to the
            // budget; at most speed ores are mined per tick.
            while (scanBudget > 0 && !finished && minedThisTick < speed) {
                int step = Math.min(scanBudget, 4096);
                boolean mined = mineNext(serverWorld, step);
                scanBudget -= step;
                if (mined) minedThisTick++;
            }
            method_5431();
        }
    }

    /**
     * For each of the six neighbours that holds an inventory, offers every non-empty slot, at most
     * 64 items per attempt, and removes only what was accepted. The opposite direction is passed
     * because it is the target's face that touches the quarry.
     */
    private void pushItemsToAdjacentInventories(class_3218 world) {
        for (class_2350 dir : class_2350.values()) {
            class_2338 targetPos = this.field_11867.method_10093(dir);
            class_2586 targetEntity = world.method_8321(targetPos);
            if (targetEntity instanceof class_1263 rawInv) {
                class_1263 targetInv = resolveInventory(world, targetPos, rawInv);
                for (int i = 0; i < inventory.size(); i++) {
                    class_1799 stack = inventory.get(i);
                    if (!stack.method_7960()) {
                        class_1799 toTransfer = stack.method_7972();
                        toTransfer.method_7939(Math.min(stack.method_7947(), 64));
                        class_1799 remaining = transferToInventory(targetInv, toTransfer, dir.method_10153());
                        int transferred = toTransfer.method_7947() - remaining.method_7947();
                        if (transferred > 0) {
                            // Shrinks the quarry's own stack in place; a slot emptied this way is
                            // reset to the shared empty stack.
                            stack.method_7934(transferred);
                            if (stack.method_7960()) inventory.set(i, class_1799.field_8037);
                            method_5431();
                        }
                    }
                }
            }
        }
    }

    // Treats both halves of a double chest as one inventory
    private class_1263 resolveInventory(class_3218 world, class_2338 targetPos, class_1263 rawInv) {
        if (rawInv instanceof class_2595) {
            class_2680 state = world.method_8320(targetPos);
            if (state.method_26204() instanceof class_2281 && state.method_28498(class_2281.field_10770) && state.method_28498(class_2281.field_10768)) {
                class_2745 type = state.method_11654(class_2281.field_10770);
                // A single chest keeps rawInv; otherwise the chest-type value picks which
                // horizontal rotation of the facing leads to the other half.
                if (type != class_2745.field_12569) {
                    class_2350 facing = state.method_11654(class_2281.field_10768);
                    class_2350 otherDir = (type == class_2745.field_12574)
                            ? facing.method_10170()
                            : facing.method_10160();
                    class_2338 otherPos = targetPos.method_10093(otherDir);
                    class_2586 otherEntity = world.method_8321(otherPos);
                    if (otherEntity instanceof class_1263 otherInv) {
                        // rawInv comes first in the combined inventory, so its slots are tried
                        // before the other half's; if the other half has no inventory, the single
                        // half is used.
                        return new class_1258(rawInv, otherInv);
                    }
                }
            }
        }
        return rawInv;
    }

    /**
     * Inserts a copy of stack and returns what did not fit, leaving the argument unchanged. The
     * first pass tops up matching stacks to their max count; the second puts the whole remainder
     * into the first empty allowed slot and stops. Sided targets offer only the slots they list
     * for fromDir and may refuse a slot.
     */
    private class_1799 transferToInventory(class_1263 target, class_1799 stack, class_2350 fromDir) {
        class_1799 remaining = stack.method_7972();
        int[] slots;
        if (target instanceof class_1278 sided) {
            slots = sided.method_5494(fromDir);
        } else {
            slots = new int[target.method_5439()];
            for (int i = 0; i < slots.length; i++) slots[i] = i;
        }
        for (int slot : slots) {
            if (remaining.method_7960()) break;
            if (target instanceof class_1278 sided && !sided.method_5492(slot, remaining, fromDir)) continue;
            class_1799 targetStack = target.method_5438(slot);
            if (class_1799.method_31577(targetStack, remaining)) {
                int space = targetStack.method_7914() - targetStack.method_7947();
                int toAdd = Math.min(space, remaining.method_7947());
                if (toAdd > 0) {
                    targetStack.method_7933(toAdd);
                    remaining.method_7934(toAdd);
                    target.method_5431();
                }
            }
        }
        for (int slot : slots) {
            if (remaining.method_7960()) break;
            if (target instanceof class_1278 sided && !sided.method_5492(slot, remaining, fromDir)) continue;
            class_1799 targetStack = target.method_5438(slot);
            if (targetStack.method_7960()) {
                target.method_5447(slot, remaining.method_7972());
                remaining = class_1799.field_8037;
                target.method_5431();
                break;
            }
        }
        return remaining;
    }

    /**
     * Centres the box two blocks in front of the facing and spans from the world's lowest Y to one
     * below the quarry. For size 32 and a centre X of 100, X runs from 84 to 115, 32 columns; size
     * 33 gives the same range through integer division. The cursor starts at the top layer's
     * minimum X and Z corner.
     */
    private void initArea(class_3218 world) {
        class_2350 facing = this.method_11010().method_11654(QuarryBlock.FACING);
        class_2338 center = this.field_11867.method_10069(facing.method_10148() * 2, 0, facing.method_10165() * 2);
        this.minPos = new class_2338(center.method_10263() - miningAreaSize / 2, world.method_31607(), center.method_10260() - miningAreaSize / 2);
        this.maxPos = new class_2338(center.method_10263() + miningAreaSize / 2 - 1, this.field_11867.method_10264() - 1, center.method_10260() + miningAreaSize / 2 - 1);
        this.currentX = minPos.method_10263(); this.currentY = maxPos.method_10264(); this.currentZ = minPos.method_10260();
        this.initialized = true;
        this.method_5431();
    }

    /**
     * Checks at most maxChecks positions and mines the first match, returning true. The cursor
     * advances before mining, so the next call resumes past the mined block. The finished test
     * runs only when a call mines nothing.
     */
    private boolean mineNext(class_3218 world, int maxChecks) {
        int checks = 0;
        class_2338.class_2339 mutablePos = new class_2338.class_2339();
        while (checks++ < maxChecks && currentY >= minPos.method_10264()) {
            mutablePos.method_10103(currentX, currentY, currentZ);
            class_2680 blockState = world.method_8320(mutablePos);
            advance();
            if (isOre(blockState)) {
                mine(world, mutablePos.method_10062(), blockState);
                return true;
            }
        }
        if (currentY < minPos.method_10264()) { finished = true; running = false; }
        return false;
    }

    /**
     * Raster walk: X wraps to its minimum and bumps Z, and Z wraps and drops Y by one. After the
     * last position of the bottom layer, Y is one below the floor, which mineNext treats as done.
     */
    private void advance() {
        if (++currentX > maxPos.method_10263()) {
            currentX = minPos.method_10263();
            if (++currentZ > maxPos.method_10260()) { currentZ = minPos.method_10260(); currentY--; }
        }
    }

    private boolean isOre(class_2680 state) {
        // Air and this one excluded block are never mined, whatever the filters say.
        if (state.method_26215() || state.method_27852(class_2246.field_9987)) return false;
        return OreFilter.matches(state, filterMask);
    }

    /**
     * Silk touch yields the block's own item unless that item equals field_8162, in which case
     * normal loot is rolled. Without silk touch, loot is rolled with a field_22024 tool stack and
     * each drop's count is multiplied by 3 plus a random 0 to 7, so one item becomes 3 to 10.
     */
    private void mine(class_3218 world, class_2338 pos, class_2680 state) {
        List<class_1799> drops;
        if (silkTouch) {
            class_1799 self = new class_1799(state.method_26204().method_8389());
            if (self.method_31574(class_1802.field_8162)) drops = class_2248.method_9609(state, world, pos, world.method_8321(pos), null, new class_1799(class_1802.field_22024));
            else drops = List.of(self);
        } else {
            drops = class_2248.method_9609(state, world, pos, world.method_8321(pos), null, new class_1799(class_1802.field_22024));
            for (class_1799 drop : drops) { drop.method_7939(drop.method_7947() * (3 + random.nextInt(8))); }
        }
        for (class_1799 drop : drops) {
            class_1799 remainder = addToInv(drop);
            if (!remainder.method_7960()) {
                // Whatever the 27 slots cannot take is spawned as an item entity just above the
                // quarry.
                world.method_8649(new class_1542(world, this.field_11867.method_10263() + 0.5, this.field_11867.method_10264() + 1, this.field_11867.method_10260() + 0.5, remainder));
            }
        }
        world.method_8501(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Returns the part of stack that did not fit, leaving the argument unchanged. Matching slots
     * are topped up first, then empty slots each take up to the max stack size; with no matching
     * slots, a drop of 150 with a max of 64 splits into 64, 64 and 22.
     */
    private class_1799 addToInv(class_1799 stack) {
        class_1799 remaining = stack.method_7972();
        for (int i = 0; i < inventory.size(); i++) {
            class_1799 slot = inventory.get(i);
            if (class_1799.method_31577(slot, remaining)) {
                int space = slot.method_7914() - slot.method_7947();
                int toAdd = Math.min(space, remaining.method_7947());
                slot.method_7933(toAdd); remaining.method_7934(toAdd);
                if (remaining.method_7960()) return class_1799.field_8037;
            }
        }
        for (int i = 0; i < inventory.size(); i++) {
            if (inventory.get(i).method_7960()) { inventory.set(i, remaining.method_7971(remaining.method_7914())); if (remaining.method_7960()) return class_1799.field_8037; }
        }
        return remaining;
    }

    /**
     * Percentage of box positions the cursor has passed: full layers times the layer area, plus
     * full rows times the width, plus the offset within the row. The division uses long because
     * scanned*100 can exceed int for large boxes. A 32 by 32 box over 128 layers totals 131072;
     * after 64 layers the result is 50, and a finished box reads 100.
     */
    public int getProgress() {
        if (!initialized) return 0;
        int total = (maxPos.method_10263() - minPos.method_10263() + 1) * (maxPos.method_10264() - minPos.method_10264() + 1) * (maxPos.method_10260() - minPos.method_10260() + 1);
        int scanned = (maxPos.method_10264() - currentY) * (maxPos.method_10263() - minPos.method_10263() + 1) * (maxPos.method_10260() - minPos.method_10260() + 1) + (currentZ - minPos.method_10260()) * (maxPos.method_10263() - minPos.method_10263() + 1) + (currentX - minPos.method_10263());
        return total > 0 ? (int)((long) scanned * 100 / total) : 0;
    }

    /**
     * Spills the stored stacks into the world at the quarry; nothing happens without a world.
     */
    public void dropInventory() { if (field_11863 != null) class_1264.method_17349(field_11863, this.field_11867, inventory); }
    /**
     * Restarting after completion clears initialized, so the next tick rebuilds the box and
     * rescans from the top layer.
     */
    public void toggleRunning() { this.running = !this.running; if (finished) { finished = false; initialized = false; } method_5431(); }
    /**
     * Any size change resets the box and clears finished, so scanning restarts from the top on the
     * next tick; running is left as it was.
     */
    public void setRangeSize(int size) { int clamped = Math.max(8, Math.min(512, size)); this.miningAreaSize = clamped; this.initialized = false; this.finished = false; method_5431(); }
    public void toggleSilkTouch() { this.silkTouch = !this.silkTouch; method_5431(); }
    public boolean isRunning() { return running; }
    public int getRangeSize() { return miningAreaSize; }
    public boolean isSilkTouch() { return silkTouch; }
    public boolean isFinished() { return finished; }

    /**
     * Keys must match readNbt; the registry argument is unused, which is why the view methods pass
     * null.
     */
    public void writeNbt(class_2487 nbt, class_7225.class_7874 reg) {
        nbt.method_10569("CX", currentX); nbt.method_10569("CY", currentY); nbt.method_10569("CZ", currentZ);
        nbt.method_10556("Init", initialized); nbt.method_10556("Run", running); nbt.method_10556("Fin", finished);
        nbt.method_10569("Spd", speed); nbt.method_10556("Silk", silkTouch); nbt.method_10569("Size", miningAreaSize);
        nbt.method_10569("MinX", minPos.method_10263()); nbt.method_10569("MinY", minPos.method_10264()); nbt.method_10569("MinZ", minPos.method_10260());
        nbt.method_10569("MaxX", maxPos.method_10263()); nbt.method_10569("MaxY", maxPos.method_10264()); nbt.method_10569("MaxZ", maxPos.method_10260());
        nbt.method_10569("FilterMask", filterMask);
    }

    /**
     * Missing keys fall back to defaults, with every filter on; the mask is taken exactly as
     * stored.
     */
    public void readNbt(class_2487 nbt, class_7225.class_7874 reg) {
        currentX = nbt.method_68083("CX", 0); currentY = nbt.method_68083("CY", 0); currentZ = nbt.method_68083("CZ", 0);
        initialized = nbt.method_68566("Init", false); running = nbt.method_68566("Run", false); finished = nbt.method_68566("Fin", false);
        speed = nbt.method_68083("Spd", 2); silkTouch = nbt.method_68566("Silk", false); miningAreaSize = nbt.method_68083("Size", 32);
        minPos = new class_2338(nbt.method_68083("MinX", 0), nbt.method_68083("MinY", 0), nbt.method_68083("MinZ", 0));
        maxPos = new class_2338(nbt.method_68083("MaxX", 0), nbt.method_68083("MaxY", 0), nbt.method_68083("MaxZ", 0));
        filterMask = nbt.method_68083("FilterMask", OreFilter.allEnabledMask());
    }

    // The game saves and loads a block entity through these views; one compound carries what writeNbt and readNbt hold, the slots go beside it
    @Override protected void method_11007(class_11372 view) { class_2487 nbt = new class_2487(); writeNbt(nbt, null); view.method_71468("Quarry", class_2487.field_25128, nbt); class_1262.method_5426(view, inventory); }
    /**
     * A missing compound leaves the fields as they are; the slots are read from the same view
     * separately.
     */
    @Override protected void method_11014(class_11368 view) { view.method_71426("Quarry", class_2487.field_25128).ifPresent(nbt -> readNbt(nbt, null)); class_1262.method_5429(view, inventory); }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() { return class_2622.method_38585(this); }
    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) { return this.method_38244(registries); }

    /**
     * Every side sees all 27 slots, and the two checks below accept any insertion and extraction.
     */
    @Override public int[] method_5494(class_2350 side) { int[] result = new int[27]; for (int i = 0; i < 27; i++) result[i] = i; return result; }
    @Override public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 side) { return true; }
    @Override public boolean method_5493(int slot, class_1799 stack, class_2350 side) { return true; }
    @Override public int method_5439() { return 27; }
    /**
     * tick uses this test to skip the neighbour push entirely.
     */
    @Override public boolean method_5442() { for (class_1799 s : inventory) if (!s.method_7960()) return false; return true; }
    @Override public class_1799 method_5438(int slot) { return inventory.get(slot); }
    @Override public class_1799 method_5434(int slot, int amount) { return class_1262.method_5430(inventory, slot, amount); }
    @Override public class_1799 method_5441(int slot) { return class_1262.method_5428(inventory, slot); }
    @Override public void method_5447(int slot, class_1799 stack) { inventory.set(slot, stack); }
    /**
     * Any player may use the inventory; there is no distance check.
     */
    @Override public boolean method_5443(class_1657 player) { return true; }
    @Override public void method_5448() { inventory.clear(); }

    public int getFilterMask() { return filterMask; }
    /**
     * Drops bits beyond the defined filters; with twelve filters only bits 0 to 11 (4095) remain.
     */
    public void setFilterMask(int mask) { filterMask = mask & OreFilter.allEnabledMask(); method_5431(); }
    public void toggleFilter(int index) {
        // Out-of-range indices are ignored; otherwise the bit flips, so toggling twice restores
        // it.
        if (index < 0 || index >= OreFilter.FILTERS.length) return;
        filterMask ^= (1 << index);
        method_5431();
    }
    /**
     * Inclusive extent per axis; before initArea both corners sit at the origin, so each axis
     * reports 1.
     */
    public int getRangeX() { return Math.max(0, maxPos.method_10263() - minPos.method_10263() + 1); }
    public int getRangeY() { return Math.max(0, maxPos.method_10264() - minPos.method_10264() + 1); }
    public int getRangeZ() { return Math.max(0, maxPos.method_10260() - minPos.method_10260() + 1); }

    /**
     * Bit positions follow declaration order, so reordering or inserting constants changes which
     * filters a saved mask enables.
     */
    public enum OreFilter {
        COAL("Coal", s -> s.method_26164(class_3481.field_29193)),
        IRON("Iron", s -> s.method_26164(class_3481.field_28988)),
        COPPER("Copper", s -> s.method_26164(class_3481.field_29195)),
        GOLD("Gold", s -> s.method_26164(class_3481.field_23062)),
        REDSTONE("Redstone", s -> s.method_26164(class_3481.field_28990)),
        LAPIS("Lapis", s -> s.method_26164(class_3481.field_28991)),
        DIAMOND("Diamond", s -> s.method_26164(class_3481.field_28989)),
        EMERALD("Emerald", s -> s.method_26164(class_3481.field_29194)),
        QUARTZ("Quartz", s -> s.method_27852(class_2246.field_10213)),
        NETHER_GOLD("Nether Gold", s -> s.method_27852(class_2246.field_23077)),
        DEBRIS("Ancient Debris", s -> s.method_27852(class_2246.field_22109)),
        /**
         * Matches either of two blocks, unlike the single-block and tag checks above.
         */
        GLOWSTONE("Glowstone", s -> s.method_27852(class_2246.field_10171) || s.method_27852(class_2246.field_22122));

        public static final OreFilter[] FILTERS = values();

        private final String label;
        private final Predicate<class_2680> matcher;

        OreFilter(String label, Predicate<class_2680> matcher) { this.label = label; this.matcher = matcher; }
        public String label() { return label; }
        public boolean matches(class_2680 state) { return matcher.test(state); }

        /**
         * All bits set for the current filter count: 4095 for twelve.
         */
        public static int allEnabledMask() { return (1 << FILTERS.length) - 1; }

        /**
         * True when any enabled filter accepts the state; a zero mask matches nothing.
         */
        public static boolean matches(class_2680 state, int mask) {
            for (int i = 0; i < FILTERS.length; i++) {
                if ((mask & (1 << i)) != 0 && FILTERS[i].matches(state)) return true;
            }
            return false;
        }
    }
}
