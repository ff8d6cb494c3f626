/*
 * Registers a client key binding, defaulting to N, in a category built from the pair
 * ("lanbenix-lib", "library"), and checks it at the end of every client tick. Each press found
 * there opens the module library screen, with the screen shown at that moment as its parent.
 */
package com.lanbenix.lib.client;

import com.lanbenix.lib.client.screen.LanbenixLibraryScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class LanbenixLibClient implements ClientModInitializer {
    /**
     * Assigned in onInitializeClient before the tick callback is registered, so the callback never
     * reads it unset.
     */
    private static class_304 openLibraryKey;

    @Override
    public void onInitializeClient() {
        class_304.class_11900 category = class_304.class_11900.method_74698(
                class_2960.method_60655("lanbenix-lib", "library")
        );
        openLibraryKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.lanbenix-lib.open_library",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_N,
                category
        ));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Looping rather than checking once also handles several presses that arrived within
            // one tick.
            while (openLibraryKey.method_1436()) {
                client.method_1507(new LanbenixLibraryScreen(client.field_1755));
            }
        });
    }
}
