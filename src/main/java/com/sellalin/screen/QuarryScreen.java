/*
 * Draws and drives the client-side quarry panel: a bevelled background with three nine-slot grids,
 * a progress bar with status, range and Y readouts, and a side column of controls that send
 * payloads carrying the quarry position through ClientPlayNetworking. The handler field_2797
 * supplies every displayed value (running, finished, range, progress, filter mask), so the screen
 * keeps only layout and hold state of its own. method_25426 builds the buttons and calls
 * layoutFilterArea. method_37432 refreshes labels and repeats range steps while a range button is
 * held, and the press and release overrides start and end that hold. Scrolling shifts which filter
 * rows layoutFilterArea shows.
 */
package com.sellalin.screen;

import com.sellalin.block.entity.QuarryBlockEntity;
import com.sellalin.network.ModNetworking;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_11909;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4185;
import net.minecraft.class_465;

/**
 * Side controls share one X from getSidePanelX. The filter list is one button per entry in
 * QuarryBlockEntity.OreFilter.FILTERS, and button index i matches bit i of the handler's filter
 * mask.
 */
@Environment(EnvType.CLIENT)
public class QuarryScreen extends class_465<QuarryScreenHandler> {

    private class_4185 startStopButton;
    private class_4185 rangeUpButton;
    private class_4185 rangeDownButton;
    private class_4185 silkTouchButton;
    private class_4185 filterToggleButton;
    private class_4185 filterAllButton;
    private class_4185 filterNoneButton;
    /**
     * Kept in FILTERS order, because the list index is both the mask bit read for labels and the
     * index sent in QuarryFilterTogglePayload.
     */
    private final List<class_4185> filterButtons = new ArrayList<>();
    private boolean filtersExpanded = false;
    /**
     * Index of the first filter row shown; layoutFilterArea clamps it to 0 through FILTERS.length
     * minus filterVisibleCount.
     */
    private int filterScrollOffset = 0;
    /**
     * Screen-coordinate rectangle of the visible filter rows, set by layoutFilterArea and used for
     * scroll hit-testing and as the scrollbar track bounds.
     */
    private int filterViewportX;
    private int filterViewportY;
    private int filterViewportW;
    private int filterViewportH;
    /**
     * Number of rows that fit below the toggle: at least 1 and at most FILTERS.length.
     */
    private int filterVisibleCount = 0;
    private boolean filterScrollable = false;
    /**
     * Left edge of the 8-pixel scrollbar track.
     */
    private int filterScrollbarX = 0;

    /**
     * Set by a left press on + or -, and cleared on any left release or on a left press elsewhere.
     */
    private boolean rangeUpHeld = false;
    private boolean rangeDownHeld = false;
    /**
     * Calls of method_37432 since the hold began; this count drives both the start delay and the
     * step size.
     */
    private int rangeHoldTicks = 0;
    /**
     * Range most recently requested by the client, or -1 when none is pending. Stepping from this
     * value instead of the handler's lets repeated steps add up before the handler reports the new
     * range.
     */
    private int desiredRangeSize = -1;

    public QuarryScreen(QuarryScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // Panel is 176 by 184, one 18-pixel slot row taller than 166, which fits the hotbar area
        // ending at y + 177 in method_2389.
        this.field_2792 = 176;
        this.field_2779 = 166 + 18;
        // Y of the second label drawn in method_2388: 184 - 94 = 90, just above the player
        // inventory area that starts at y + 101.
        this.field_25270 = this.field_2779 - 94;
    }

    // Places side controls right of the panel, falling back to the left or a clamped position
    private int getSidePanelX(int elementWidth) {
        // Example: panel left at 100 and width 176 on a 400-wide screen gives rightX 280, and 280
        // + 50 fits, so 280 is used.
        int rightX = this.field_2776 + this.field_2792 + 4;
        if (rightX + elementWidth <= this.field_22789) {
            return rightX;
        }
        // The right side overflows, so try 4 pixels left of the panel; a negative result means
        // neither side fits.
        int leftX = this.field_2776 - 4 - elementWidth;
        if (leftX >= 0) {
            return leftX;
        }
        // Neither side fits: clamp rightX into 0 through (screen width - element width) so the
        // element stays on screen where possible.
        int maxX = Math.max(0, this.field_22789 - elementWidth);
        return Math.max(0, Math.min(rightX, maxX));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Y of the title label drawn in method_2388, 6 pixels below the panel top.
        this.field_25268 = 6;

        // 50 is the width of the widest side button, so the whole column shares this X.
        int buttonX = getSidePanelX(50);
        int buttonY = this.field_2800 + 8;

        // This label is only the starting one, because method_37432 replaces it from the handler
        // flags. The click only sends a toggle request, and the glyph changes once the handler
        // reports the new state.
        startStopButton = class_4185.method_46430(class_2561.method_43470("\u25b6"), b -> {
            ClientPlayNetworking.send(new ModNetworking.QuarryTogglePayload(field_2797.getQuarryPos()));
        }).method_46434(buttonX, buttonY, 50, 18).method_46431();
        method_37063(startStopButton);

        // Range controls: - beside +
        rangeDownButton = class_4185.method_46430(class_2561.method_43470("-"), b -> {
            // Each click steps the requested range by 4 within 8 to 512 through sendRangeDelta.
            sendRangeDelta(-4);
        }).method_46434(buttonX, buttonY + 22, 22, 18).method_46431();
        method_37063(rangeDownButton);

        rangeUpButton = class_4185.method_46430(class_2561.method_43470("+"), b -> {
            sendRangeDelta(+4);
        }).method_46434(buttonX + 28, buttonY + 22, 22, 18).method_46431();
        method_37063(rangeUpButton);

        // Switches between the two modes the label shows; method_37432 relabels it S or F from
        // isSilkTouch.
        silkTouchButton = class_4185.method_46430(class_2561.method_43470("F"), b -> {
            ClientPlayNetworking.send(new ModNetworking.QuarrySilkTouchPayload(field_2797.getQuarryPos()));
        }).method_46434(buttonX, buttonY + 44, 50, 18).method_46431();
        method_37063(silkTouchButton);

        // Create filter widgets and lay them out; a re-init has cleared the old ones
        filterToggleButton = filterAllButton = filterNoneButton = null;
        filterButtons.clear();
        ensureFilterWidgets();
        // layoutFilterArea calls ensureFilterWidgets again, finds everything built, and only
        // positions the widgets.
        layoutFilterArea();
    }

    private void sendRangeDelta(int delta) {
        // The first step of a click or hold starts from the handler's current range.
        if (desiredRangeSize < 0) {
            desiredRangeSize = field_2797.getRangeSize();
        }
        int next = desiredRangeSize + delta;
        // Clamp to 8 to 512. For example, 508 + 16 gives 512, and 8 - 4 stays at 8.
        next = Math.max(8, Math.min(512, next));
        // At a limit the clamped value equals the pending one, so no payload is sent.
        // QuarrySpeedPayload carries the absolute size, not the delta.
        if (next != desiredRangeSize) {
            desiredRangeSize = next;
            ClientPlayNetworking.send(new ModNetworking.QuarrySpeedPayload(field_2797.getQuarryPos(), desiredRangeSize));
        }
    }

    @Override
    protected void method_37432() {
        super.method_37432();
        // Repeat-accelerated holding for range adjust
        if (rangeUpHeld || rangeDownHeld) {
            rangeHoldTicks++;
            int delayTicks = 2;
            // Counts 1 and 2 send nothing, so a short click is not followed by extra repeats; from
            // count 3, each call sends one step.
            if (rangeHoldTicks > delayTicks) {
                int absDelta;
                // The step grows with the hold: 4 through count 30, 16 through 60, then 64. For
                // example, count 45 sends 16, so a pending 64 becomes 80.
                if (rangeHoldTicks > 60) absDelta = 64; else if (rangeHoldTicks > 30) absDelta = 16; else absDelta = 4;
                sendRangeDelta(rangeUpHeld ? absDelta : -absDelta);
            }
        } else {
            // Clearing the pending value makes the next click or hold start from the handler's
            // reported range again.
            rangeHoldTicks = 0;
            desiredRangeSize = -1;
        }
        // Running is checked before finished, so a handler reporting both shows the pause glyph.
        if (field_2797.isRunning()) {
            startStopButton.method_25355(class_2561.method_43470("\u23f8"));
        } else if (field_2797.isFinished()) {
            startStopButton.method_25355(class_2561.method_43470("\u21ba"));
        } else {
            startStopButton.method_25355(class_2561.method_43470("\u25b6"));
        }
        silkTouchButton.method_25355(class_2561.method_43470(field_2797.isSilkTouch() ? "S" : "F"));
        // Relabels every filter button from the current mask, so mask changes from elsewhere
        // appear without rebuilding widgets.
        refreshFilterButtonLabels();
        // Toggle button label reflects expanded state
        filterToggleButton.method_25355(class_2561.method_43470(filtersExpanded ? "Filter \u25b2" : "Filter \u25bc"));
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubleClick) {
        // The superclass handles the press first, and its result is returned unless the press
        // lands on + or -.
        boolean result = super.method_25402(click, doubleClick);
        int button = click.method_74245();
        double mouseX = click.comp_4798();
        double mouseY = click.comp_4799();
        if (button == 0) {
            // while pressed
            boolean overUp = rangeUpButton != null && rangeUpButton.method_25405(mouseX, mouseY);
            boolean overDown = rangeDownButton != null && rangeDownButton.method_25405(mouseX, mouseY);
            // Starts an upward hold: the counter resets, desiredRangeSize is preset to the
            // handler's range + 4 clamped to 8 to 512 so repeats continue one step past the
            // current value, and true marks the press as handled.
            if (overUp) { rangeUpHeld = true; rangeDownHeld = false; rangeHoldTicks = 0; desiredRangeSize = Math.max(8, Math.min(512, field_2797.getRangeSize() + 4)); return true; }
            // Mirror of the + case: the pending size is preset to the handler's range - 4, clamped
            // to at least 8.
            if (overDown) { rangeDownHeld = true; rangeUpHeld = false; rangeHoldTicks = 0; desiredRangeSize = Math.max(8, Math.min(512, field_2797.getRangeSize() - 4)); return true; }
            // if click not on range buttons, stop holding
            rangeUpHeld = false; rangeDownHeld = false;
        }
        return result;
    }

    @Override
    public boolean method_25406(class_11909 click) {
        boolean result = super.method_25406(click);
        // Any left release ends the hold and drops the pending size, wherever the pointer is.
        if (click.method_74245() == 0) {
            rangeUpHeld = false; rangeDownHeld = false; rangeHoldTicks = 0; desiredRangeSize = -1; }
        return result;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Coordinates in this method are absolute; x and y are the panel's top-left corner.
        int x = this.field_2776;
        int y = this.field_2800;

        // Background
        context.method_25294(x, y, x + this.field_2792, y + this.field_2779, 0xFFC6C6C6);
        // Top highlight
        context.method_25294(x, y, x + this.field_2792, y + 2, 0xFFFFFFFF);
        // Left highlight
        context.method_25294(x, y, x + 2, y + this.field_2779, 0xFFFFFFFF);
        // Right shadow
        context.method_25294(x + this.field_2792 - 2, y, x + this.field_2792, y + this.field_2779, 0xFF555555);
        // Bottom shadow
        context.method_25294(x, y + this.field_2779 - 2, x + this.field_2792, y + this.field_2779, 0xFF555555);

        // Top panel area
        context.method_25294(x + 7, y + 17, x + 169, y + 71, 0xFF8B8B8B);

        // Player inventory area
        context.method_25294(x + 7, y + 101, x + 169, y + 155, 0xFF8B8B8B);
        // Hotbar area (below inventory)
        context.method_25294(x + 7, y + 159, x + 169, y + 177, 0xFF8B8B8B);

        // Top panel slots (3 rows x 9 columns)
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Slots are 18 apart. drawSlot takes the 16-pixel interior corner, so each grid
                // starts one pixel inside its darker area (x + 8 inside x + 7).
                int slotX = x + 8 + col * 18;
                int slotY = y + 18 + row * 18;
                drawSlot(context, slotX, slotY);
            }
        }

        // Player main inventory rows
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                int slotX = x + 8 + col * 18;
                // Rows sit at y + 102, 120 and 138, inside the area from y + 101 to y + 155.
                int slotY = y + 102 + row * 18;
                drawSlot(context, slotX, slotY);
            }
        }

        // Hotbar slots
        for (int col = 0; col < 9; col++) {
            int slotX = x + 8 + col * 18;
            // The hotbar row sits at y + 160, inside the area from y + 159 to y + 177.
            int slotY = y + 160;
            drawSlot(context, slotX, slotY);
        }

        // Range display
        int rangeSize = field_2797.getRangeSize();
        // Read as a percentage, 0 to 100, by the bar width and the status text.
        int progress = field_2797.getProgress();

        // Progress bar
        context.method_25294(x + 7, y + 75, x + 169, y + 95, 0xFF555555);
        // Scales the percentage to the 160-pixel bar interior. For example, 37 gives (int) 59.2 =
        // 59 pixels, and 100 fills all 160.
        int progressWidth = (int) (160 * progress / 100.0);
        if (progressWidth > 0) {
            // Green while running, blue when finished, and yellow in any other state.
            int color = field_2797.isRunning() ? 0xFF00AA00 : (field_2797.isFinished() ? 0xFF0055AA : 0xFFAAAA00);
            context.method_25294(x + 8, y + 76, x + 8 + progressWidth, y + 94, color);
        }

        // Status text on progress bar
        String statusText;
        // Finished is checked first here, unlike the button label, where running wins.
        if (field_2797.isFinished()) {
            statusText = "DONE!";
        } else if (!field_2797.isRunning()) {
            statusText = "READY";
        } else {
            statusText = progress + "%";
        }
        context.method_25303(field_22793, statusText, x + 10, y + 81, 0xFFFFFFFF);

        // Centred on x + 88, half of the 176 panel width.
        String rangeText = "Range: " + rangeSize + "x" + rangeSize;
        int rangeTextWidth = field_22793.method_1727(rangeText);
        context.method_25303(field_22793, rangeText, x + 88 - rangeTextWidth / 2, y + 81, 0xFFFF00);

        // Placed near the bar's right end at x + 150.
        context.method_27535(field_22793, class_2561.method_43470("Y:" + field_2797.getCurrentY()), x + 150, y + 81, 0xFFAAAAAA);
    }

    /**
     * Draws an 18-pixel slot frame whose interior corner is x, y: dark top and left edges and
     * white right and bottom edges, each one pixel outside the 16-pixel interior, then a flat
     * fill.
     */
    private void drawSlot(class_332 context, int x, int y) {
        context.method_25294(x - 1, y - 1, x + 17, y, 0xFF373737);
        context.method_25294(x - 1, y - 1, x, y + 17, 0xFF373737);
        context.method_25294(x + 16, y - 1, x + 17, y + 17, 0xFFFFFFFF);
        context.method_25294(x - 1, y + 16, x + 17, y + 17, 0xFFFFFFFF);
        context.method_25294(x, y, x + 16, y + 16, 0xFF8B8B8B);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Coordinates here are relative to the panel corner, unlike in method_2389.
        context.method_51439(field_22793, this.field_22785, this.field_25267, this.field_25268, 0xFF404040, false);
        context.method_51439(field_22793, this.field_29347, this.field_25269, this.field_25270, 0xFF404040, false);

        // Range text drawn again at the foreground layer
        int rangeSize = field_2797.getRangeSize();
        // A zero range from the handler is shown as 32 in this layer only; method_2389 prints the
        // raw value beneath it.
        if (rangeSize == 0) rangeSize = 32;
        String rangeText = "Range: " + rangeSize + "x" + rangeSize;
        int rangeTextWidth = field_22793.method_1727(rangeText);
        // Uses the same 88 centre as method_2389, but in panel-relative coordinates and with the
        // shadow flag set.
        context.method_51433(field_22793, rangeText, 88 - rangeTextWidth / 2, 81, 0xFFFFFF55, true);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The call order sets the layering: superclass render, then the scrollbar over it, then
        // method_2380, with the button tooltips drawn last on top.
        super.method_25394(context, mouseX, mouseY, delta);
        drawFilterScrollbarOverlay(context);
        this.method_2380(context, mouseX, mouseY);
        drawButtonTooltips(context, mouseX, mouseY);
    }

    private void drawFilterScrollbarOverlay(class_332 context) {
        // Draws only while the list is open and longer than the visible rows.
        if (!filtersExpanded || !filterScrollable || filterVisibleCount <= 0) return;
        int total = QuarryBlockEntity.OreFilter.FILTERS.length;
        if (total <= filterVisibleCount) return;
        int trackW = 8;
        int trackX = filterScrollbarX;
        int trackY = filterViewportY;
        int trackH = filterViewportH;

        // Scrollbar background panel (raised)
        context.method_25294(trackX, trackY, trackX + trackW, trackY + trackH, 0xFF3A3A3A);
        context.method_25294(trackX, trackY, trackX + trackW, trackY + 1, 0xFFFFFFFF);
        context.method_25294(trackX, trackY, trackX + 1, trackY + trackH, 0xFFFFFFFF);
        context.method_25294(trackX + trackW - 1, trackY, trackX + trackW, trackY + trackH, 0xFF555555);
        context.method_25294(trackX, trackY + trackH - 1, trackX + trackW, trackY + trackH, 0xFF555555);

        // Inner track bevel
        context.method_25294(trackX + 1, trackY + 1, trackX + trackW - 1, trackY + 2, 0xFFBFBFBF);
        context.method_25294(trackX + 1, trackY + 1, trackX + 2, trackY + trackH - 1, 0xFFBFBFBF);
        context.method_25294(trackX + trackW - 2, trackY + 1, trackX + trackW - 1, trackY + trackH - 1, 0xFF2A2A2A);
        context.method_25294(trackX + 1, trackY + trackH - 2, trackX + trackW - 1, trackY + trackH - 1, 0xFF2A2A2A);

        // Thumb size/position
        int maxOffset = Math.max(1, total - filterVisibleCount);
        // The thumb height is the visible share of the track, at least 10 pixels. For example, a
        // track of 84 with 5 of 12 filters visible gives round(35.0) = 35.
        int thumbH = Math.max(10, (int)Math.round(trackH * (filterVisibleCount / (double) total)));
        int thumbTravel = Math.max(0, trackH - thumbH);
        // Offset 0 puts the thumb at the top and the largest offset at the bottom. For example, a
        // travel of 49 at offset 3 of 7 gives round(21.0) = 21.
        int thumbY = trackY + (int)Math.round(thumbTravel * (filterScrollOffset / (double) maxOffset));

        // Scroll handle (metal knob)
        int tx1 = trackX + 2;
        int tx2 = trackX + trackW - 2;
        // The knob is inset 2 pixels on each side of the thumb rectangle, leaving 4 pixels across
        // the 8-pixel track.
        int ty1 = thumbY + 2;
        int ty2 = thumbY + thumbH - 2;
        context.method_25294(tx1, ty1, tx2, ty2, 0xFFC6C6C6);
        // bevel
        context.method_25294(tx1, ty1, tx2, ty1 + 1, 0xFFFFFFFF);   // top
        context.method_25294(tx1, ty1, tx1 + 1, ty2, 0xFFFFFFFF);   // left
        context.method_25294(tx2 - 1, ty1, tx2, ty2, 0xFF555555);   // right
        context.method_25294(tx1, ty2 - 1, tx2, ty2, 0xFF555555);   // bottom

        // Small center groove
        int midY = (ty1 + ty2) / 2;
        int dotX = (tx1 + tx2) / 2;
        context.method_25294(dotX, midY - 4, dotX + 1, midY - 3, 0xFF555555);
        context.method_25294(dotX, midY - 1, dotX + 1, midY - 0, 0xFF555555);
        context.method_25294(dotX, midY + 2, dotX + 1, midY + 3, 0xFF555555);

        // Arrows hint (simple text arrows)
        if (filterScrollOffset > 0) {
            context.method_25303(field_22793, "\u25B2", trackX - 10, trackY - 2, 0xFFFFFFFF);
        }
        if (filterScrollOffset < total - filterVisibleCount) {
            context.method_25303(field_22793, "\u25BC", trackX - 10, trackY + trackH - 10, 0xFFFFFFFF);
        }
    }

    // Filter button labels are dynamic on enabled/disabled; update them each tick
    private void refreshFilterButtonLabels() {
        // Bit i set means filter i is enabled; with int shifts, only indices 0 to 31 map to
        // distinct bits.
        int mask = field_2797.getFilterMask();
        for (int i = 0; i < filterButtons.size(); i++) {
            class_4185 btn = filterButtons.get(i);
            boolean enabled = (mask & (1 << i)) != 0;
            class_2561 state = class_2561.method_43470(enabled ? "[\u2713] " : "[\u2717] ")
                .method_27695(enabled ? class_124.field_1060 : class_124.field_1061, class_124.field_1067);
            class_2561 label = class_2561.method_43470(QuarryBlockEntity.OreFilter.FILTERS[i].label())
                .method_27695(class_124.field_1068, class_124.field_1067);
            // Builds a new combined text on every call by appending the state prefix, then the
            // label, to an empty text.
            btn.method_25355(class_2561.method_43473().method_10852(state).method_10852(label));
        }
    }

    private void drawButtonTooltips(class_332 context, int mouseX, int mouseY) {
        // At most one tooltip is drawn: the fixed buttons are checked in order, then the filter
        // loop stops at the first hovered button.
        if (startStopButton.method_49606()) {
            context.method_51434(field_22793, List.of(
                class_2561.method_43470("Start/Stop"),
                class_2561.method_43470("\u21ba appears when finished")
            ), mouseX, mouseY);
        } else if (rangeDownButton.method_49606() || rangeUpButton.method_49606()) {
            context.method_51434(field_22793, List.of(
                class_2561.method_43470("Adjust range"),
                class_2561.method_43470("Min 8, Max 512"),
                class_2561.method_43470("Hold click to change faster")
            ), mouseX, mouseY);
        } else if (silkTouchButton.method_49606()) {
            context.method_51434(field_22793, List.of(
                class_2561.method_43470("F: Fortune 10"),
                class_2561.method_43470("S: Silk Touch")
            ), mouseX, mouseY);
        } else {
            for (int i = 0; i < filterButtons.size(); i++) {
                class_339 fb = filterButtons.get(i);
                if (fb.method_49606()) {
                    // Reads the mask live, so the tooltip agrees with the label refreshed in
                    // method_37432.
                    boolean enabled = (field_2797.getFilterMask() & (1 << i)) != 0;
                    context.method_51434(field_22793, List.of(
                        class_2561.method_43470(QuarryBlockEntity.OreFilter.FILTERS[i].label()),
                        class_2561.method_43470(enabled ? "Mined" : "Skipped")
                    ), mouseX, mouseY);
                    break;
                }
            }
        }
    }

    /**
     * Entry point used by the toggle button's callback.
     */
    private void updateFilterVisibility() {
        // Delegate all toggle/visibility logic to layout to avoid duplicate paths
        layoutFilterArea();
    }

    /**
     * Takes a single vertical amount and forwards it to method_25401 with zero horizontal scroll.
     */
    public boolean mouseScrolled(double mouseX, double mouseY, double amount) {
        return this.method_25401(mouseX, mouseY, 0.0, amount);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Scrolls only while the list is open and the pointer is inside the viewport; anything
        // else goes to the superclass.
        if (filtersExpanded && filterVisibleCount > 0) {
            boolean overList = mouseX >= filterViewportX && mouseX < filterViewportX + filterViewportW
                    && mouseY >= filterViewportY && mouseY < filterViewportY + filterViewportH;
            if (overList) {
                int total = QuarryBlockEntity.OreFilter.FILTERS.length;
                int maxOffset = Math.max(0, total - filterVisibleCount);
                if (maxOffset > 0) {
                    // Moves one row per event whatever the amount: negative moves down the list,
                    // positive moves up, and zero does nothing. For example, an amount of -3 still
                    // moves one row.
                    int step = (verticalAmount < 0) ? 1 : (verticalAmount > 0 ? -1 : 0);
                    if (step != 0) {
                        filterScrollOffset = Math.max(0, Math.min(maxOffset, filterScrollOffset + step));
                        // Reruns the layout so buttons move to their new rows and rows scrolled
                        // out of the window are hidden.
                        layoutFilterArea();
                        return true;
                    }
                }
            }
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    /**
     * Creates and registers each filter widget only when it is missing, so every layout pass can
     * call it. New widgets start at 0,0 and layoutFilterArea positions them.
     */
    private void ensureFilterWidgets() {
        if (filterToggleButton == null) {
            filterToggleButton = class_4185.method_46430(class_2561.method_43470("Filter \u25bc"), b -> {
                filtersExpanded = !filtersExpanded;
                if (filtersExpanded) {
                    // Reopening the list always starts at the first row.
                    filterScrollOffset = 0;
                }
                updateFilterVisibility();
            }).method_46434(0, 0, 50, 18).method_46431();
            method_37063(filterToggleButton);
        }
        if (filterAllButton == null) {
            filterAllButton = class_4185.method_46430(class_2561.method_43470("All"), b -> {
                // Enables every filter at once with the mask from allEnabledMask; the labels
                // change once the handler's mask does.
                ClientPlayNetworking.send(new ModNetworking.QuarryFilterMaskPayload(field_2797.getQuarryPos(), QuarryBlockEntity.OreFilter.allEnabledMask()));
            }).method_46434(0, 0, 52, 18).method_46431();
            // Hidden until the list is expanded; layoutFilterArea sets the visibility from then
            // on.
            filterAllButton.field_22764 = false;
            method_37063(filterAllButton);
        }
        if (filterNoneButton == null) {
            filterNoneButton = class_4185.method_46430(class_2561.method_43470("None"), b -> {
                ClientPlayNetworking.send(new ModNetworking.QuarryFilterMaskPayload(field_2797.getQuarryPos(), 0));
            }).method_46434(0, 0, 52, 18).method_46431();
            filterNoneButton.field_22764 = false;
            method_37063(filterNoneButton);
        }
        // Rebuilds the whole list when its size differs from FILTERS, which includes every init,
        // since method_25426 clears the list.
        if (filterButtons.size() != QuarryBlockEntity.OreFilter.FILTERS.length) {
            filterButtons.clear();
            for (int i = 0; i < QuarryBlockEntity.OreFilter.FILTERS.length; i++) {
                // Copy of i for the lambda, so each button sends its own absolute index regardless
                // of scrolling.
                final int idx = i;
                class_4185 fb = class_4185.method_46430(class_2561.method_43470(""), b -> {
                    ClientPlayNetworking.send(new ModNetworking.QuarryFilterTogglePayload(field_2797.getQuarryPos(), idx));
                }).method_46434(0, 0, 100, 16).method_46431();
                fb.field_22764 = false;
                method_37063(fb);
                filterButtons.add(fb);
            }
            // Gives the new empty-labelled buttons their text at once, instead of leaving them
            // blank until method_37432 runs.
            refreshFilterButtonLabels();
        }
    }

    /**
     * Recomputes every position and visibility from the screen size, the expanded flag and the
     * scroll offset, so it can run again after init, toggle or scroll.
     */
    private void layoutFilterArea() {
        ensureFilterWidgets();
        int panelX = getSidePanelX(50);
        int panelY = this.field_2800 + 8;
        // The fourth 22-pixel row: start, range and silk sit at +0, +22 and +44.
        int filterToggleY = panelY + (22 * 3); // move down below range +/- and silk

        // Position small side controls
        filterToggleButton.method_46421(panelX);
        filterToggleButton.method_46419(filterToggleY);
        filterAllButton.method_46421(panelX);
        filterAllButton.method_46419(filterToggleY + 20);
        // All and None are 52 wide each, side by side with a 2-pixel gap (panelX + 54).
        filterNoneButton.method_46421(panelX + 54);
        filterNoneButton.method_46419(filterToggleY + 20);
        filterAllButton.field_22764 = filtersExpanded;
        filterNoneButton.field_22764 = filtersExpanded;

        // Determine aligned viewport (down-only)
        int filterWidth = 100, filterHeight = 16, rowH = filterHeight + 1;
        int maxFilterX = Math.max(0, this.field_22789 - filterWidth);
        // Keeps the 100-wide list on screen, although the side column was placed for width 50.
        int filterStartX = Math.max(0, Math.min(panelX, maxFilterX));
        int margin = 8;
        int listCount = QuarryBlockEntity.OreFilter.FILTERS.length;
        // Starts below the toggle (rows +0 to +18) and the All/None row (+20 to +38), 4 pixels
        // clear.
        int downTop = filterToggleY + 42; // gap from toggle
        int downAvail = Math.max(0, this.field_22790 - margin - downTop);
        // Example: screen height 240 with downTop 150 leaves 82 pixels, which gives 4 rows of 17.
        int downRows = downAvail / rowH;
        // At least one row, even when none fits, so the visible count stays nonzero for the scroll
        // and thumb maths.
        filterVisibleCount = Math.max(1, Math.min(listCount, downRows));
        filterScrollable = listCount > filterVisibleCount;

        // Rows are 16 tall with 1-pixel gaps and the trailing gap is dropped, so 4 rows give 67.
        int viewportH = filterVisibleCount * rowH - 1;
        // Moves the list up if it would cross the bottom margin, but never above the top margin of
        // 8.
        int filterStartY = Math.max(margin, Math.min(downTop, this.field_22790 - margin - viewportH));

        int maxOffset = Math.max(0, listCount - filterVisibleCount);
        // Re-clamps the offset, because a resize can shrink the range of valid offsets.
        filterScrollOffset = Math.max(0, Math.min(maxOffset, filterScrollOffset));

        // Scrollbar placed to the right of filters
        filterViewportX = filterStartX;
        filterViewportY = filterStartY;
        filterViewportW = filterWidth;
        filterViewportH = viewportH;
        int scrollbarW = 8, scrollbarGap = 2;
        // Try place outside right; if not fit, draw over edge slightly
        boolean canPlaceOutside = (filterStartX + filterWidth + scrollbarGap + scrollbarW) <= (this.field_22789 - margin);
        // Placed 2 pixels right of the list when that fits inside the margin. Otherwise the bar
        // covers the list's last 8 pixels, and the buttons narrow to 92 so they do not sit under
        // it.
        filterScrollbarX = canPlaceOutside ? (filterStartX + filterWidth + scrollbarGap) : (filterStartX + filterWidth - scrollbarW);
        int filterButtonWidth = canPlaceOutside ? filterWidth : (filterWidth - scrollbarW);

        // Position filter buttons
        for (int i = 0; i < filterButtons.size(); i++) {
            class_339 btn = filterButtons.get(i);
            int rel = i - filterScrollOffset; // draw-only, actual sending uses absolute i
            btn.method_46421(filterStartX);
            // Rows before the offset get positions above the viewport and rows past the window
            // fall below it; the next line hides both.
            btn.method_46419(filterStartY + rel * rowH);
            btn.method_25358(filterButtonWidth);
            // Shown only while expanded and inside the window of filterVisibleCount rows that
            // starts at the offset.
            btn.field_22764 = filtersExpanded && rel >= 0 && rel < filterVisibleCount;
        }
    }
}
