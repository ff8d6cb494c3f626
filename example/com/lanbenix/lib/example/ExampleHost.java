/*
 * Drives the mod from standard input. It reads fabric.mod.json, creates and initializes each
 * client entrypoint, and loads the English language file into translatable text. It then runs one
 * action per input line through act. After every line, failed or not, main prints the screen the
 * client shows. The entrypoints object read at the start is reused by the modmenu action.
 */
package com.lanbenix.lib.example;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lanbenix.lib.client.api.LanbenixModule;
import com.lanbenix.lib.client.api.LanbenixModuleRegistry;
import com.lanbenix.lib.client.screen.LanbenixStyledScreen;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

/**
 * The start: does the host's part and another mod's, then runs one action a line from standard
 * input (see the README), printing the current screen after each.
 */
public final class ExampleHost {
    private static final Gson GSON = new Gson();

    public static void main(String[] args) throws Exception {
        // As Fabric Loader: each entrypoint the mod declares is created by its class name.
        JsonObject entrypoints = read("fabric.mod.json").getAsJsonObject("entrypoints");
        // A class that is not a ClientModInitializer throws ClassCastException, which nothing here
        // catches, so main stops before reading any input.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        // As Minecraft: the mod's language file is what translatable text reads.
        class_2561.loadLanguage(GSON.fromJson(read("assets/lanbenix-lib/lang/en_us.json"), new TypeToken<Map<String, String>>() { }.getType()));

        class_310 client = new class_310(427, 240);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            // The limit of 4 keeps any further words inside the fourth one; a blank line gives a
            // single empty word, which act reports as an unknown action.
            String[] words = line.trim().split("\\s+", 4);
            System.out.println("> " + line.trim());
            // Runtime failures are printed and the loop goes on: a missing word, a bad number, no
            // screen, or a refused id. Checked reflection exceptions end main.
            try {
                act(client, entrypoints, words);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
            class_437 screen = client.field_1755;
            System.out.println(screen == null
                    ? "screen: none, the game is showing"
                    : "screen: " + screen.getClass().getSimpleName() + " \"" + screen.field_22785.getString() + "\"");
        }
    }

    private static void act(class_310 client, JsonObject entrypoints, String[] words) throws Exception {
        switch (words[0]) {
            // A repeated id makes the registry throw IllegalStateException, which is printed as an
            // error; only the third word becomes the name.
            case "module" -> LanbenixModuleRegistry.register(new ExampleModule(words[1], class_2561.method_43470(words[2])));
            // GLFW letter codes are consecutive, so "n" gives GLFW_KEY_A + 13, the N key; a
            // non-letter lands on some other code.
            case "key" -> client.pressKey(GLFW.GLFW_KEY_A + Character.toUpperCase(words[1].charAt(0)) - 'A');
            case "tick" -> client.tick();
            case "render" -> screen(client).method_25394(new class_332(System.out::println), 0, 0, 0.0f);
            case "click" -> System.out.println(screen(client).mouseClicked(number(words[1]), number(words[2])) ? "clicked" : "nothing under the click");
            // The arguments are x, y and the vertical amount; the horizontal amount is always 0.
            case "scroll" -> System.out.println(screen(client).method_25401(number(words[1]), number(words[2]), 0.0, number(words[3])) ? "scrolled" : "scroll passed on");
            case "resize" -> client.resize((int) number(words[1]), (int) number(words[2]));
            case "esc" -> screen(client).method_25419();
            case "modmenu" -> {
                // Each modmenu line makes a fresh entrypoint object, and the screen showing now,
                // possibly none, becomes the new screen's parent.
                for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
                    client.method_1507(((ModMenuApi) create(name)).getModConfigScreenFactory().create(client.field_1755));
                }
            }
            default -> throw new IllegalArgumentException("unknown action: " + words[0]);
        }
    }

    private static class_437 screen(class_310 client) {
        return Objects.requireNonNull(client.field_1755, "the game shows no screen");
    }

    private static double number(String word) {
        return Double.parseDouble(word);
    }

    private static Object create(JsonElement className) throws Exception {
        // Needs a reachable no-argument constructor; failures surface as checked exceptions, which
        // main does not catch.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** Reads one of the mod's JSON resources, as the host does. */
    public static JsonObject read(String resource) throws Exception {
        // A missing resource gives a null stream, so the reader's constructor throws
        // NullPointerException.
        try (Reader reader = new InputStreamReader(ExampleHost.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonObject.class);
        }
    }

    /** A module as another mod registers it; its icon is the default ID:icon.png. */
    private record ExampleModule(String id, class_2561 name) implements LanbenixModule {
        @Override
        public class_2561 description() {
            return name;
        }

        @Override
        public class_437 createSettingsScreen(class_437 parent) {
            return new ExampleSettingsScreen(this, parent);
        }
    }

    /** A module's settings screen: one percent slider and a Done button. */
    private static final class ExampleSettingsScreen extends LanbenixStyledScreen {
        private final ExampleModule module;
        private final class_437 parent;

        ExampleSettingsScreen(ExampleModule module, class_437 parent) {
            super(module.name());
            this.module = module;
            this.parent = parent;
        }

        @Override
        protected void method_25426() {
            // The slider starts at 50, and each new percent prints the module id with it, such as
            // "a set to 60%" for id a.
            addLeftPercentSlider(0, class_2561.method_43470("Volume"), 50,
                    percent -> System.out.println(module.id() + " set to " + percent + "%"));
            addCenteredFooterButton(class_2561.method_43470("Done"), button -> method_25419());
        }

        @Override
        public void method_25419() {
            // Reopens the parent rather than just dropping this screen; under the modmenu action
            // the parent is whatever showed before, possibly none.
            this.field_22787.method_1507(this.parent);
        }
    }
}
