// Stand-in for Mod Menu: the `modmenu` entrypoint, asked for the factory behind a mod's config button.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    /**
     * Abstract here; in Mod Menu this method has a default that returns a factory giving null.
     */
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
