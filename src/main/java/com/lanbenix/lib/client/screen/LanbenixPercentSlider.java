/*
 * Slider that shows and reports a whole percentage from 0 to 100. The base class keeps the
 * position in field_22753 in 0..1. method_25346 rebuilds the "label: N%" text from it, and
 * method_25344 hands the rounded percentage to the setter and relabels. setPercentage writes the
 * position directly and runs that same path, so the setter also fires on changes made in code.
 */
package com.lanbenix.lib.client.screen;

import java.util.function.IntConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_357;

@Environment(EnvType.CLIENT)
public final class LanbenixPercentSlider extends class_357 {
    private final class_2561 label;
    private final IntConsumer setter;

    public LanbenixPercentSlider(int x, int y, int width, int height, class_2561 label, int initialValue, IntConsumer setter) {
        // Out-of-range starts are clamped: 150 starts at 1.0 and -5 at 0.0.
        super(x, y, width, height, class_2561.method_43473(), clampPercent(initialValue) / 100.0);
        this.label = label;
        this.setter = setter;
        this.method_25346();
    }

    @Override
    protected void method_25346() {
        int percentage = currentPercentage();
        this.method_25355(class_2561.method_43473()
                .method_10852(this.label)
                .method_10852(class_2561.method_43470(": " + percentage + "%")));
    }

    @Override
    protected void method_25344() {
        int percentage = currentPercentage();
        this.setter.accept(percentage);
        this.method_25346();
    }

    public int percentage() {
        return currentPercentage();
    }

    public void setPercentage(int percentage) {
        this.field_22753 = clampPercent(percentage) / 100.0;
        this.method_25344();
    }

    private int currentPercentage() {
        // Rounds to the nearest percent, so a position of 0.555 reports 56.
        return clampPercent((int) Math.round(this.field_22753 * 100.0));
    }

    private static int clampPercent(int value) {
        return Math.max(0, Math.min(100, value));
    }
}
