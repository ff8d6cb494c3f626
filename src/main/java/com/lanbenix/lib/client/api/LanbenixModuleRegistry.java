/*
 * Holds one static list of modules in registration order. register rejects null and any module
 * whose id() equals one already held, throwing IllegalStateException, and getModules returns a
 * read-only view over that same list.
 */
package com.lanbenix.lib.client.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class LanbenixModuleRegistry {
    private static final List<LanbenixModule> MODULES = new ArrayList<>();

    private LanbenixModuleRegistry() {
    }

    public static void register(LanbenixModule module) {
        Objects.requireNonNull(module, "module");
        // The duplicate check walks every held module and compares ids with equals, so ids that
        // differ only in case count as distinct.
        boolean alreadyRegistered = MODULES.stream()
                .anyMatch(existing -> existing.id().equals(module.id()));
        if (alreadyRegistered) {
            throw new IllegalStateException("Lanbenix module is already registered: " + module.id());
        }
        MODULES.add(module);
    }

    /**
     * The view is live: modules registered after this call show up in it, while add or remove
     * through it throws.
     */
    public static List<LanbenixModule> getModules() {
        return Collections.unmodifiableList(MODULES);
    }
}
