/*
 * Base screen for the library's menus: a header of HEADER_HEIGHT and a footer of FOOTER_HEIGHT
 * frame a content band, and subclasses read its edges through getContentTop and getFooterTop.
 * method_25394 draws in a fixed order: tiled list background, registered widgets, the subclass
 * overlay hook, then the centered title. The add helpers place buttons and percent sliders on a
 * two-column grid centered on the screen, with rows counted from the content top and footer
 * controls padded below the footer line. Subclasses can move the background pattern through
 * getBackgroundTextureOffset.
 */
package com.lanbenix.lib.client.screen;

import java.util.function.IntConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public abstract class LanbenixStyledScreen extends class_437 {
    /**
     * Grid in pixels: two 150-wide columns split by a 10-pixel gap, and rows of 20-pixel controls
     * spaced 24 apart.
     */
    protected static final int HEADER_HEIGHT = 33;
    protected static final int FOOTER_HEIGHT = 33;
    protected static final int CONTROL_WIDTH = 150;
    protected static final int CONTROL_HEIGHT = 20;
    protected static final int COLUMN_GAP = 10;
    protected static final int ROW_GAP = 4;
    protected static final int CONTENT_TOP_PADDING = 4;
    protected static final int FOOTER_TOP_PADDING = 6;

    private static final class_2960 MENU_LIST_BACKGROUND = class_2960.method_60656("textures/gui/menu_list_background.png");
    private static final class_2960 INWORLD_MENU_LIST_BACKGROUND = class_2960.method_60656("textures/gui/inworld_menu_list_background.png");
    private static final class_2960 INWORLD_HEADER_SEPARATOR = class_2960.method_60656("textures/gui/inworld_header_separator.png");
    private static final class_2960 INWORLD_FOOTER_SEPARATOR = class_2960.method_60656("textures/gui/inworld_footer_separator.png");

    protected LanbenixStyledScreen(class_2561 title) {
        super(title);
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        // The background goes first so the widgets drawn by the base render sit on top of it; the
        // title is drawn last, above everything else.
        renderLanbenixBackground(graphics, getBackgroundTextureOffset());
        super.method_25394(graphics, mouseX, mouseY, delta);
        renderLanbenixOverlay(graphics, mouseX, mouseY, delta);
        renderLanbenixTitle(graphics);
    }

    private void renderLanbenixBackground(class_332 graphics, int textureOffset) {
        int footerTop = getFooterTop();
        // Reuse Minecraft's vanilla menu textures instead of shipping custom art.
        // The in-world list background is used while a world is loaded.
        class_2960 listBackground = this.field_22787 != null && this.field_22787.field_1687 != null
                ? INWORLD_MENU_LIST_BACKGROUND
                : MENU_LIST_BACKGROUND;
        // Tiles the 32x32 list texture over the band from HEADER_HEIGHT down to footerTop. The
        // texture offset feeds the v coordinate, so a larger offset shifts the pattern vertically
        // in step with scrolling.
        graphics.method_25290(class_10799.field_56883, listBackground, 0, HEADER_HEIGHT, this.field_22789, footerTop + textureOffset, this.field_22789, footerTop - HEADER_HEIGHT, 32, 32);
        // The 2px separator textures are tiled horizontally instead of stretched across the screen.
        graphics.method_25290(class_10799.field_56883, INWORLD_HEADER_SEPARATOR, 0, HEADER_HEIGHT - 2, 0, 0, this.field_22789, 2, 32, 2);
        // The header separator ends exactly at HEADER_HEIGHT, and this one starts exactly on
        // footerTop, so both hug the outside of the content band.
        graphics.method_25290(class_10799.field_56883, INWORLD_FOOTER_SEPARATOR, 0, footerTop, 0, 0, this.field_22789, 2, 32, 2);
    }

    private void renderLanbenixTitle(class_332 graphics) {
        // The title is centered horizontally at y 12 inside the 33-pixel header, in opaque white.
        graphics.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 12, 0xFFFFFFFF);
    }

    /**
     * Column example at width 320: the left column starts at 160 - 150 - 5 = 5 and the right one
     * at 165, so both columns plus the gap span 5 to 315.
     */
    protected final int leftColumnX() {
        return (this.field_22789 / 2) - CONTROL_WIDTH - (COLUMN_GAP / 2);
    }

    protected final int rightColumnX() {
        return (this.field_22789 / 2) + (COLUMN_GAP / 2);
    }

    /**
     * Row example: row 2 sits at 33 + 4 + 2 * 24 = 85.
     */
    protected final int rowY(int row) {
        return getContentTop() + CONTENT_TOP_PADDING + row * (CONTROL_HEIGHT + ROW_GAP);
    }

    protected final class_4185 addLeftButton(int row, class_2561 label, class_4185.class_4241 action) {
        return this.method_37063(class_4185.method_46430(label, action)
                .method_46434(leftColumnX(), rowY(row), CONTROL_WIDTH, CONTROL_HEIGHT)
                .method_46431());
    }

    protected final class_4185 addRightButton(int row, class_2561 label, class_4185.class_4241 action) {
        return this.method_37063(class_4185.method_46430(label, action)
                .method_46434(rightColumnX(), rowY(row), CONTROL_WIDTH, CONTROL_HEIGHT)
                .method_46431());
    }

    protected final class_4185 addWideButton(int row, class_2561 label, class_4185.class_4241 action) {
        // Spans both columns and the gap, 150 * 2 + 10 = 310 pixels, starting at the left column.
        int width = CONTROL_WIDTH * 2 + COLUMN_GAP;
        return this.method_37063(class_4185.method_46430(label, action)
                .method_46434(leftColumnX(), rowY(row), width, CONTROL_HEIGHT)
                .method_46431());
    }

    /**
     * Footer controls sit 6 pixels below footerTop, e.g. at y 213 on a 240-pixel-tall screen.
     */
    protected final class_4185 addLeftFooterButton(class_2561 label, class_4185.class_4241 action) {
        return this.method_37063(class_4185.method_46430(label, action)
                .method_46434(leftColumnX(), getFooterTop() + FOOTER_TOP_PADDING, CONTROL_WIDTH, CONTROL_HEIGHT)
                .method_46431());
    }

    protected final class_4185 addRightFooterButton(class_2561 label, class_4185.class_4241 action) {
        return this.method_37063(class_4185.method_46430(label, action)
                .method_46434(rightColumnX(), getFooterTop() + FOOTER_TOP_PADDING, CONTROL_WIDTH, CONTROL_HEIGHT)
                .method_46431());
    }

    protected final class_4185 addCenteredFooterButton(class_2561 label, class_4185.class_4241 action) {
        // Centered by half the control width, so at width 320 the button spans 85 to 235.
        return this.method_37063(class_4185.method_46430(label, action)
                .method_46434((this.field_22789 / 2) - (CONTROL_WIDTH / 2), getFooterTop() + FOOTER_TOP_PADDING, CONTROL_WIDTH, CONTROL_HEIGHT)
                .method_46431());
    }

    /**
     * Sliders take the same grid cells as buttons, and the slider clamps the initial value to
     * 0..100.
     */
    protected final LanbenixPercentSlider addLeftPercentSlider(int row, class_2561 label, int initialValue, IntConsumer setter) {
        return this.method_37063(new LanbenixPercentSlider(leftColumnX(), rowY(row), CONTROL_WIDTH, CONTROL_HEIGHT, label, initialValue, setter));
    }

    protected final LanbenixPercentSlider addRightPercentSlider(int row, class_2561 label, int initialValue, IntConsumer setter) {
        return this.method_37063(new LanbenixPercentSlider(rightColumnX(), rowY(row), CONTROL_WIDTH, CONTROL_HEIGHT, label, initialValue, setter));
    }

    protected final int getContentTop() {
        return HEADER_HEIGHT;
    }

    protected final int getFooterTop() {
        return this.field_22790 - FOOTER_HEIGHT;
    }

    /**
     * Floored at 0, so a window shorter than header plus footer reports no room rather than a
     * negative height.
     */
    protected final int getContentHeight() {
        return Math.max(0, getFooterTop() - getContentTop());
    }

    /**
     * Background scroll hook; the default keeps the pattern fixed.
     */
    protected int getBackgroundTextureOffset() {
        return 0;
    }

    protected void renderLanbenixOverlay(class_332 graphics, int mouseX, int mouseY, float delta) {
    }
}
