/*
 * Checks the library screen by parsing the lines render prints. Rows sit 44 apart from y 35 inside
 * a clipped band from y 33 to the footer top (height minus 33). The band scrolls by the wheel and
 * has a scroll bar, with a Done button below. The registry keeps modules from every test in the
 * run, so expected positions come from count() instead of fixed numbers.
 */
package com.lanbenix.lib.client.screen;

import static com.lanbenix.lib.client.screen.LanbenixStyledScreenTest.render;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanbenix.lib.client.api.LanbenixModule;
import com.lanbenix.lib.client.api.LanbenixModuleRegistry;
import com.lanbenix.lib.client.compat.LanbenixModMenuIntegration;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The registry is shared by the whole run, so row positions are worked out from its size. */
class LanbenixLibraryScreenTest {
    @BeforeAll
    static void registerEnoughModulesToOverflowTheList() {
        // Five rows need 220 pixels, more than the 174-pixel band of a 240-tall window, so that
        // window always scrolls.
        for (int index = 0; index < 5; index++) {
            LanbenixModuleRegistry.register(new TestModule("library-" + index));
        }
    }

    private static int count() {
        return LanbenixModuleRegistry.getModules().size();
    }

    /** A window tall enough to show every row. */
    private static int tallEnough() {
        // The band is the height minus 66, so this leaves 44 pixels beyond the 44 per row, and
        // nothing scrolls.
        return 110 + 44 * count();
    }

    private static LanbenixLibraryScreen open(class_310 client, class_437 parent) {
        LanbenixLibraryScreen library = new LanbenixLibraryScreen(parent);
        client.method_1507(library);
        return library;
    }

    /** The y at which the module's icon is drawn, or null when its row is hidden. */
    private static Integer iconY(List<String> lines, String id) {
        // From "at 67,35 uv ..." the split on comma and space gives 67, 35, uv and more, so index
        // 1 yields 35.
        String prefix = "texture gui_textured " + id + ":icon.png at ";
        return lines.stream().filter(line -> line.startsWith(prefix))
                .map(line -> Integer.valueOf(line.substring(prefix.length()).split("[, ]")[1]))
                .findFirst().orElse(null);
    }

    /** The scroll offset, read from the list background's v, which is the footer's top plus it. */
    private static int offset(List<String> lines, int footerTop) {
        // The background line reads "uv u,v"; with footerTop 207, a v of 233 gives an offset of
        // 26.
        return Integer.parseInt(lines.get(0).split(" uv \\d+,")[1].split(" ")[0]) - footerTop;
    }

    @Test
    void listsEveryModuleInOrderClippedToTheBandAndFollowingTheWheel() {
        LanbenixLibraryScreen library = open(new class_310(427, 240), null);
        // One notch down, an amount of -1, inside the band moves the list by 26.
        assertTrue(library.method_25401(200, 100, 0, -1));
        List<String> lines = render(library);
        assertEquals(26, offset(lines, 207));
        List<LanbenixModule> modules = LanbenixModuleRegistry.getModules();
        for (int index = 0; index < modules.size(); index++) {
            // Row 0 now starts at 9 and is still drawn because 9 + 32 > 33. Row 4 at 185 is drawn;
            // row 5 at 229 is not.
            int y = 35 + index * 44 - 26;
            assertEquals(y + 32 > 33 && y < 207 ? y : null, iconY(lines, modules.get(index).id()), "row " + index);
        }
        List<String> icons = lines.stream().filter(line -> line.contains(":icon.png")).toList();
        assertTrue(lines.indexOf(icons.get(0)) > lines.indexOf("clip on 0,33 to 427,207"));
        assertTrue(lines.indexOf(icons.get(icons.size() - 1)) < lines.indexOf("clip off"));
    }

    @Test
    void moduleButtonOpensItsSettingsScreenWhichReturnsToTheLibrary() {
        TestModule module = new TestModule("open-a");
        LanbenixModuleRegistry.register(module);
        class_310 client = new class_310(427, tallEnough());
        LanbenixLibraryScreen library = open(client, null);
        // 40 is 5 pixels into a row whose top is 35 + 44 × index; the tall window keeps every row
        // unscrolled and visible.
        assertTrue(library.mouseClicked(200, 40 + 44 * LanbenixModuleRegistry.getModules().indexOf(module)));
        TestModule.SettingsScreen settings = assertInstanceOf(TestModule.SettingsScreen.class, client.field_1755);
        assertSame(library, settings.parent);
        settings.method_25419();
        assertSame(library, client.field_1755);
    }

    @Test
    void modMenuFactoryOpensTheLibraryWhoseDoneReturnsToModMenusScreen() {
        class_310 client = new class_310(427, 240);
        class_437 modMenu = new TestModule.SettingsScreen(null);
        client.method_1507(modMenu);
        class_437 library = new LanbenixModMenuIntegration().getModConfigScreenFactory().create(modMenu);
        client.method_1507(assertInstanceOf(LanbenixLibraryScreen.class, library));
        // At 427 by 240, Done spans x 113 to 313 and y 213 to 233, so this click hits it.
        assertTrue(library.mouseClicked(213, 215));
        assertSame(modMenu, client.field_1755);
    }

    @Test
    void rowAndDoneWidthsFollowTheWindowDownToTheirFloors() {
        // Each row gives the window width, icon x, row fill right, Done left and Done right. Rows
        // stay centred on half the width while Done narrows to 200, 120 and 80. At 100 wide the
        // 120-pixel row overhangs to x -10.
        int[][] widths = {{427, 67, 359, 113, 313}, {200, 20, 180, 40, 160}, {100, -10, 110, 10, 90}};
        String id = LanbenixModuleRegistry.getModules().get(0).id();
        for (int[] expected : widths) {
            int height = tallEnough();
            List<String> lines = render(open(new class_310(expected[0], height), null));
            String icon = "texture gui_textured " + id + ":icon.png at " + expected[1] + ",35 ";
            int row = lines.indexOf(lines.stream().filter(line -> line.startsWith(icon)).findFirst().orElseThrow());
            assertEquals("fill " + (expected[1] + 40) + ",35 to " + expected[2] + ",67 color FF404040", lines.get(row + 1));
            // The Done fill is the fourth draw line, right after the background and the two
            // separators.
            assertEquals("fill " + expected[3] + "," + (height - 27) + " to " + expected[4] + "," + (height - 7) + " color FF404040", lines.get(3));
        }
    }

    @Test
    void wheelScrollsOnlyInsideTheBandWithinZeroAndMaxScroll() {
        LanbenixLibraryScreen library = open(new class_310(427, 240), null);
        int maxScroll = 44 * count() - 174;
        // y 33 and y 206 are inside the band, so both scrolls count and clamp to 0 and maxScroll;
        // y 32 and y 207 are outside it.
        assertTrue(library.method_25401(200, 33, 0, 1));
        assertEquals(0, offset(render(library), 207));
        assertTrue(library.method_25401(200, 206, 0, -1000));
        assertEquals(maxScroll, offset(render(library), 207));
        assertFalse(library.method_25401(200, 32, 0, 1));
        assertFalse(library.method_25401(200, 207, 0, 1));
        assertEquals(maxScroll, offset(render(library), 207));

        assertFalse(open(new class_310(427, tallEnough()), null).method_25401(200, 100, 0, -1));
    }

    @Test
    void scrollBarThumbFollowsTheOffsetAndKeepsItsFloor() {
        LanbenixLibraryScreen library = open(new class_310(427, 240), null);
        // The thumb length is the band squared over the content height, never below 24. The
        // division is integer, so six modules give 30276 / 264 = 114.
        int thumb = Math.max(24, 174 * 174 / (44 * count()));
        assertTrue(render(library).contains("fill 367,33 to 371,207 color 70000000"));
        assertTrue(render(library).contains("fill 367,33 to 371," + (33 + thumb) + " color FFC0C0C0"));
        library.method_25401(200, 100, 0, -1000);
        assertTrue(render(library).contains("fill 367," + (207 - thumb) + " to 371,207 color FFC0C0C0"));

        // At 116 tall the band is 50, and 2500 / 220 or less falls under 24, so the thumb keeps 24
        // pixels, from 33 to 57.
        assertTrue(render(open(new class_310(427, 116), null)).contains("fill 367,33 to 371,57 color FFC0C0C0"));
    }

    @Test
    void relayoutPullsTheOffsetBackAndShowsNewModules() {
        class_310 client = new class_310(427, 240);
        LanbenixLibraryScreen library = open(client, null);
        library.method_25401(200, 100, 0, -1000);
        client.resize(427, 260);
        // At 260 tall the band is 194, so the old maximum offset is pulled back to the new 44 ×
        // count - 194.
        assertEquals(44 * count() - 194, offset(render(library), 227));
        int height = tallEnough() + 44;
        client.resize(427, height);
        assertEquals(0, offset(render(library), height - 33));

        LanbenixModuleRegistry.register(new TestModule("late-a"));
        // The module joined after layout, so its row appears only once the resize lays the screen
        // out again.
        assertNull(iconY(render(library), "late-a"));
        client.resize(427, height);
        assertEquals(35 + 44 * (count() - 1), iconY(render(library), "late-a"));
    }
}
