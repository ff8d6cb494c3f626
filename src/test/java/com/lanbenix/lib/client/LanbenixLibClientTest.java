/*
 * Checks the mod's client start-up. The first test checks that the open-library key is handled at
 * the end of a tick. The second checks that the JSON resources ExampleHost loads name entrypoints,
 * a mixin and language keys that exist. The first test runs the real initializer on a fresh 427 by
 * 240 client.
 */
package com.lanbenix.lib.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanbenix.lib.client.mixin.ExampleClientMixin;
import com.lanbenix.lib.client.screen.LanbenixLibraryScreen;
import com.lanbenix.lib.example.ExampleHost;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class LanbenixLibClientTest {
    @Test
    void eachPressOfNSeenAtTheEndOfATickOpensTheLibraryOverTheScreenShowing() {
        // Must run before the presses, so that they reach a bound key.
        new LanbenixLibClient().onInitializeClient();
        class_310 client = new class_310(427, 240);
        // Two N presses queue two pending presses while no screen shows; M reaches no binding, and
        // nothing opens before a tick.
        client.pressKey(GLFW.GLFW_KEY_N);
        client.pressKey(GLFW.GLFW_KEY_N);
        client.pressKey(GLFW.GLFW_KEY_M);
        assertNull(client.field_1755);

        client.tick();
        // One tick takes both presses. The first opens a library over no screen and the second
        // opens another over it. So closing the second reveals the first, a different instance,
        // and closing that leaves none.
        class_437 second = assertInstanceOf(LanbenixLibraryScreen.class, client.field_1755);
        second.method_25419();
        assertInstanceOf(LanbenixLibraryScreen.class, client.field_1755);
        assertNotSame(second, client.field_1755);
        client.field_1755.method_25419();
        assertNull(client.field_1755);
        // No presses remain, so a further tick opens nothing.
        client.tick();
        assertNull(client.field_1755);
    }

    @Test
    void resourcesDeclareWhatTheHostLoads() throws Exception {
        JsonObject mod = ExampleHost.read("fabric.mod.json");
        assertEquals("lanbenix-lib", mod.get("id").getAsString());
        assertEquals("client", mod.get("environment").getAsString());
        // Each entrypoint kind maps to the interface that its one declared class must implement.
        Map<String, Class<?>> kinds = Map.of("client", ClientModInitializer.class,
                "fabric-datagen", DataGeneratorEntrypoint.class, "modmenu", ModMenuApi.class);
        for (Map.Entry<String, Class<?>> kind : kinds.entrySet()) {
            List<JsonElement> names = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind.getKey()).asList();
            assertEquals(1, names.size(), kind.getKey());
            assertTrue(kind.getValue().isAssignableFrom(Class.forName(names.get(0).getAsString())), kind.getKey());
        }

        JsonObject mixins = ExampleHost.read(mod.getAsJsonArray("mixins").get(0).getAsString());
        // The mixin class name is the config's package plus its first client entry.
        String mixin = mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("client").get(0).getAsString();
        assertEquals(ExampleClientMixin.class, Class.forName(mixin));

        JsonObject lang = ExampleHost.read("assets/lanbenix-lib/lang/en_us.json");
        for (String key : List.of("key.lanbenix-lib.open_library", "key.category.lanbenix-lib.library", "screen.lanbenix-lib.library")) {
            assertTrue(lang.has(key), key);
        }
    }
}
