/*
 * Checks the shared screen base through TestModule's settings screen: where the placing helpers
 * put controls, the order of draw calls, and the percent slider's clamping and setter calls.
 * render, also used by the library tests, collects a screen's draw lines into a list.
 */
package com.lanbenix.lib.client.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class LanbenixStyledScreenTest {
    static List<String> render(class_437 screen) {
        List<String> lines = new ArrayList<>();
        screen.method_25394(new class_332(lines::add), 0, 0, 0.0f);
        return lines;
    }

    @Test
    void helpersPlaceControlsInColumnsRowsAndTheFooter() {
        TestModule.SettingsScreen screen = new TestModule.SettingsScreen(null);
        new class_310(400, 240).method_1507(screen);
        // Each triple is x, y and width in a 400-wide window. The columns at 45 and 205 are 150
        // wide, and the wide button spans 310. Rows step 24 from y 37. Footer buttons sit at y
        // 213, 27 above the bottom, with the centred one at 200 - 75.
        int[][] expected = {{45, 37, 150}, {205, 61, 150}, {45, 85, 310}, {45, 109, 150}, {205, 109, 150},
                {45, 213, 150}, {205, 213, 150}, {125, 213, 150}};
        for (int index = 0; index < expected.length; index++) {
            class_339 control = screen.controls.get(index);
            assertEquals(expected[index][0], control.method_46426(), "x of " + index);
            assertEquals(expected[index][1], control.method_46427(), "y of " + index);
            assertEquals(expected[index][2], control.width, "width of " + index);
        }
    }

    @Test
    void drawsBackgroundSeparatorsChildrenThenTitleWithTheInWorldListWhileAWorldIsLoaded() {
        class_310 client = new class_310(400, 240);
        TestModule.SettingsScreen screen = new TestModule.SettingsScreen(null);
        client.method_1507(screen);
        List<String> lines = render(screen);
        // The band background spans y 33 to 207 (174 tall), with separators at 31 and 207, all
        // drawn before any child.
        assertTrue(lines.get(0).contains(" minecraft:textures/gui/menu_list_background.png at 0,33 uv 400,207 size 400x174 "));
        assertTrue(lines.get(1).contains("inworld_header_separator.png at 0,31 uv 0,0 size 400x2 of 32x2"));
        assertTrue(lines.get(2).contains("inworld_footer_separator.png at 0,207 uv 0,0 size 400x2 of 32x2"));
        assertTrue(lines.get(3).startsWith("fill 45,37 "));
        assertTrue(lines.get(lines.size() - 1).startsWith("text \"Settings\" centred at 200,12 "));

        // Any non-null world switches the list background to the in-world texture.
        client.field_1687 = new Object();
        assertTrue(render(screen).get(0).contains(" minecraft:textures/gui/inworld_menu_list_background.png "));
    }

    @Test
    void percentSliderShowsLabelClampsAndHandsEachPercentToItsSetter() {
        List<Integer> percents = new ArrayList<>();
        // The start value of 150 is clamped to 100 without calling the setter.
        LanbenixPercentSlider slider = new LanbenixPercentSlider(0, 0, 108, 20, class_2561.method_43470("Volume"), 150, percents::add);
        assertEquals("Volume: 100%", slider.getMessage().getString());
        assertEquals(List.of(), percents);

        slider.setPercentage(-5);
        assertEquals("Volume: 0%", slider.getMessage().getString());
        // The click is 45.6 pixels past the 4-pixel inset and is read as 46 percent; the setter
        // received 0 from the clamp and then 46.
        slider.onClick(4 + 45.6, 10);
        assertEquals(46, slider.percentage());
        assertEquals("Volume: 46%", slider.getMessage().getString());
        assertEquals(List.of(0, 46), percents);
    }
}
