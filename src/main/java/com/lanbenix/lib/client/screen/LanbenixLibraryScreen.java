/*
 * Lists every registered module as an icon beside a button that opens that module's settings
 * screen, in a scrollable band between the shared header and footer, with a Done button that
 * returns to the parent. method_25426 builds one button per module and clamps the scroll offset.
 * updateButtonPositions then turns scrollOffset into each button's y and visibility, and runs
 * again on each wheel scroll and each overlay draw. The same offset also shifts the background
 * texture and places the scroll bar thumb.
 */
package com.lanbenix.lib.client.screen;

import com.lanbenix.lib.client.api.LanbenixModule;
import com.lanbenix.lib.client.api.LanbenixModuleRegistry;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public final class LanbenixLibraryScreen extends LanbenixStyledScreen {
    private static final int ENTRY_TOP_PADDING = 2;
    private static final int MODULE_BUTTON_WIDTH = 252;
    private static final int MODULE_BUTTON_HEIGHT = 32;
    private static final int ENTRY_HEIGHT = 44;
    private static final int ICON_SIZE = 32;
    private static final int ICON_GAP = 8;
    private static final int SCREEN_SIDE_MARGIN = 20;
    private static final int MINIMUM_ROW_WIDTH = 120;
    private static final int MINIMUM_BUTTON_WIDTH = 80;
    private static final int DONE_MAX_WIDTH = 200;
    private static final int SCROLL_STEP = 26;
    private static final int SCROLL_BAR_WIDTH = 4;
    private static final int SCROLL_BAR_MINIMUM_HEIGHT = 24;

    private final class_437 parent;
    private final List<class_4185> moduleButtons = new ArrayList<>();
    private List<LanbenixModule> modules = List.of();
    /**
     * Pixels the list is scrolled down, held within 0..maxScroll(); it survives re-layout and is
     * clamped again there.
     */
    private double scrollOffset;

    public LanbenixLibraryScreen(class_437 parent) {
        super(class_2561.method_43471("screen.lanbenix-lib.library"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Clearing first keeps a repeated layout call from piling up duplicate buttons. Buttons
        // are then built in the same order as modules, so index i picks a button and its module
        // together.
        this.moduleButtons.clear();
        this.modules = LanbenixModuleRegistry.getModules();

        int centerX = this.field_22789 / 2;
        // Width example at a screen width of 320: available is max(120, 280) = 280 and requested
        // is 252 + 32 + 8 = 292, so rowWidth is 280, buttonWidth is max(80, 240) = 240 (under the
        // 252 cap), and rowLeft is 160 - 140 = 20, which puts the buttons at x 60 after the icon
        // slot.
        int maximumAvailableWidth = Math.max(MINIMUM_ROW_WIDTH, this.field_22789 - SCREEN_SIDE_MARGIN * 2);
        int requestedRowWidth = MODULE_BUTTON_WIDTH + ICON_SIZE + ICON_GAP;
        int rowWidth = Math.min(requestedRowWidth, maximumAvailableWidth);
        int buttonWidth = Math.max(MINIMUM_BUTTON_WIDTH, rowWidth - ICON_SIZE - ICON_GAP);
        buttonWidth = Math.min(MODULE_BUTTON_WIDTH, buttonWidth);
        int rowLeft = centerX - rowWidth / 2;

        for (LanbenixModule module : this.modules) {
            class_4185 button = class_4185.method_46430(module.name(), pressed -> openModule(module))
                    .method_46434(rowLeft + ICON_SIZE + ICON_GAP, getContentTop() + ENTRY_TOP_PADDING, buttonWidth, MODULE_BUTTON_HEIGHT)
                    .method_46431();
            // Added with method_25429 rather than method_37063, so renderLanbenixOverlay draws
            // these itself and can skip hidden rows.
            this.moduleButtons.add(this.method_25429(button));
        }

        int doneWidth = Math.min(DONE_MAX_WIDTH, buttonWidth);
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> this.method_25419())
                .method_46434(centerX - doneWidth / 2, getFooterTop() + FOOTER_TOP_PADDING, doneWidth, CONTROL_HEIGHT)
                .method_46431());

        // A taller screen leaves less to scroll, so an offset kept from an earlier layout is cut
        // back to the new maximum.
        this.scrollOffset = Math.min(this.scrollOffset, maxScroll());
        updateButtonPositions();
    }

    private void openModule(LanbenixModule module) {
        if (this.field_22787 == null) {
            return;
        }
        this.field_22787.method_1507(module.createSettingsScreen(this));
    }

    @Override
    protected int getBackgroundTextureOffset() {
        return (int) this.scrollOffset;
    }

    @Override
    protected void renderLanbenixOverlay(class_332 graphics, int mouseX, int mouseY, float delta) {
        updateButtonPositions();

        int contentTop = getContentTop();
        int footerTop = getFooterTop();
        // Paired with method_44380 further down. Everything drawn in between uses the band from
        // contentTop to footerTop.
        graphics.method_44379(0, contentTop, this.field_22789, footerTop);
        for (int index = 0; index < this.moduleButtons.size(); index++) {
            class_4185 button = this.moduleButtons.get(index);
            // Only rows overlapping the band are drawn; partly covered rows are cut off at the
            // band edges by the clip set above.
            if (button.field_22764) {
                LanbenixModule module = this.modules.get(index);
                graphics.method_25290(
                        class_10799.field_56883,
                        module.icon(),
                        button.method_46426() - ICON_GAP - ICON_SIZE,
                        button.method_46427(),
                        0.0f,
                        0.0f,
                        ICON_SIZE,
                        ICON_SIZE,
                        ICON_SIZE,
                        ICON_SIZE
                );
                button.method_25394(graphics, mouseX, mouseY, delta);
            }
        }

        drawScrollBar(graphics);

        graphics.method_44380();
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        // The wheel scrolls the list only while the cursor is inside the band and the content
        // overflows; otherwise the event goes to the base class.
        boolean cursorInsideList = mouseY >= getContentTop() && mouseY < getFooterTop();
        if (cursorInsideList && maxScroll() > 0) {
            // Positive scrollY moves toward the top: from offset 100, one notch of 1.0 gives 100 -
            // 26 = 74, and the result is clamped to 0..maxScroll().
            this.scrollOffset = Math.max(0.0, Math.min(maxScroll(), this.scrollOffset - scrollY * SCROLL_STEP));
            updateButtonPositions();
            return true;
        }
        return super.method_25401(mouseX, mouseY, scrollX, scrollY);
    }

    private void updateButtonPositions() {
        int footerTop = getFooterTop();
        for (int index = 0; index < this.moduleButtons.size(); index++) {
            class_4185 button = this.moduleButtons.get(index);
            // Row y example: with offset 50, the row at index 2 gets 33 + 2 + 88 - 50 = 73.
            int y = getContentTop() + ENTRY_TOP_PADDING + index * ENTRY_HEIGHT - (int) this.scrollOffset;
            button.method_46419(y);
            // Visible when any part of the 32-pixel button lies between contentTop and footerTop.
            button.field_22764 = y + MODULE_BUTTON_HEIGHT > getContentTop() && y < footerTop;
        }
    }

    private void drawScrollBar(class_332 graphics) {
        int maximumScroll = maxScroll();
        if (maximumScroll <= 0) {
            return;
        }

        int top = getContentTop();
        int bottom = getFooterTop();
        int viewportHeight = bottom - top;
        int totalContentHeight = contentHeight();
        // Example: a 174-pixel band over 10 rows (440 pixels) gives a thumb of 174 * 174 / 440 =
        // 68, floored at 24. The thumb then travels 106 pixels, so offset 133 of a 266 maximum
        // puts it at 33 + 53 = 86.
        int thumbHeight = Math.max(SCROLL_BAR_MINIMUM_HEIGHT, viewportHeight * viewportHeight / totalContentHeight);
        int availableThumbMovement = viewportHeight - thumbHeight;
        int thumbY = top + (int) (this.scrollOffset * availableThumbMovement / maximumScroll);
        int listVisualWidth = MODULE_BUTTON_WIDTH + ICON_SIZE + ICON_GAP;
        // Placed 8 pixels right of the 292-pixel list's nominal edge, but at least 4 pixels in
        // from the screen's right edge; at width 320 that is min(312, 314) = 312.
        int scrollBarX = Math.min(this.field_22789 - SCROLL_BAR_WIDTH - 4, this.field_22789 / 2 + listVisualWidth / 2 + 8);

        graphics.method_25294(scrollBarX, top, scrollBarX + SCROLL_BAR_WIDTH, bottom, 0x70000000);
        graphics.method_25294(scrollBarX, thumbY, scrollBarX + SCROLL_BAR_WIDTH, thumbY + thumbHeight, 0xFFC0C0C0);
    }

    private int contentHeight() {
        return this.modules.size() * ENTRY_HEIGHT;
    }

    /**
     * Scrollable distance is the content height minus the band height, never negative; the band
     * height is floored at 1.
     */
    private int maxScroll() {
        return Math.max(0, contentHeight() - Math.max(1, getContentHeight()));
    }

    /**
     * Returns to the screen given at construction, null included; with a null client nothing
     * happens.
     */
    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }
}
