// Stand-in for Minecraft 1.21.9: the client, with a window of a scaled size, the current screen,
// key input and a tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    /** The current screen; null while the game shows none. */
    public class_437 field_1755;
    /** The loaded world; null while none is loaded. */
    public Object field_1687;
    private int width;
    private int height;

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Null just shows no screen here; Minecraft calls removed() on the old screen and shows the
     * title screen when no world is loaded.
     */
    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }

    /** Host side: the window gets a new scaled size and the current screen is laid out again. */
    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        method_1507(field_1755);
    }

    /** Host side: as in the game, key bindings get presses only while no screen is open. */
    public void pressKey(int code) {
        if (field_1755 == null) {
            class_304.press(code);
        }
    }

    /** Host side: one client tick; Fabric API runs its end-of-tick callbacks. */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoke(this);
    }
}
