/*
 * Gives Mod Menu a config screen factory; the constructor reference takes Mod Menu's current
 * screen as the parent, so closing the library returns there.
 */
package com.lanbenix.lib.client.compat;

import com.lanbenix.lib.client.screen.LanbenixLibraryScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class LanbenixModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return LanbenixLibraryScreen::new;
    }
}
