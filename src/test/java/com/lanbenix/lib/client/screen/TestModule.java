/*
 * A minimal module whose settings screen calls every placing helper once and records each returned
 * control, so that layout tests can check positions by index. The screen also serves tests as an
 * ordinary parent screen.
 */
package com.lanbenix.lib.client.screen;

import com.lanbenix.lib.client.api.LanbenixModule;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_339;
import net.minecraft.class_437;

/** A module as another mod writes it, with a settings screen that uses every placing helper. */
public record TestModule(String id) implements LanbenixModule {
    /**
     * The name is the id as literal text.
     */
    @Override
    public class_2561 name() {
        return class_2561.method_43470(id);
    }

    @Override
    public class_2561 description() {
        return name();
    }

    @Override
    public class_437 createSettingsScreen(class_437 parent) {
        return new SettingsScreen(parent);
    }

    static final class SettingsScreen extends LanbenixStyledScreen {
        final class_437 parent;
        /**
         * Filled in init's order, which gives the indices the layout test expects.
         */
        final List<class_339> controls = new ArrayList<>();

        SettingsScreen(class_437 parent) {
            super(class_2561.method_43470("Settings"));
            this.parent = parent;
        }

        @Override
        protected void method_25426() {
            class_2561 label = class_2561.method_43470("Label");
            controls.add(addLeftButton(0, label, button -> { }));
            controls.add(addRightButton(1, label, button -> { }));
            controls.add(addWideButton(2, label, button -> { }));
            // Both sliders share row 3, one in each column.
            controls.add(addLeftPercentSlider(3, label, 0, percent -> { }));
            controls.add(addRightPercentSlider(3, label, 0, percent -> { }));
            controls.add(addLeftFooterButton(label, button -> { }));
            controls.add(addRightFooterButton(label, button -> { }));
            controls.add(addCenteredFooterButton(label, button -> { }));
        }

        @Override
        public void method_25419() {
            // Closing reopens the parent, so the library tests can check that they return to it.
            this.field_22787.method_1507(this.parent);
        }
    }
}
