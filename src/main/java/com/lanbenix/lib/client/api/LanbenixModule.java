package com.lanbenix.lib.client.api;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public interface LanbenixModule {
    String id();

    class_2561 name();

    class_2561 description();

    /**
     * The icon is built from id() and "icon.png", so an id of "lanbenix-lib" gives the pair
     * ("lanbenix-lib", "icon.png").
     */
    default class_2960 icon() {
        return class_2960.method_60655(id(), "icon.png");
    }

    class_437 createSettingsScreen(class_437 parent);
}
