/*
 * Checks that the module registry rejects null and repeated ids without changing its list, and
 * that getModules is a read-only view that shows later registrations.
 */
package com.lanbenix.lib.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.lanbenix.lib.client.screen.TestModule;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class LanbenixModuleRegistryTest {
    @Test
    void refusesNullAndRepeatedIdsAndGivesALiveReadOnlyView() {
        // Taken before registering, yet it ends with the new module, so the view is live.
        List<LanbenixModule> modules = LanbenixModuleRegistry.getModules();
        TestModule first = new TestModule("registry-a");
        LanbenixModuleRegistry.register(first);
        assertSame(first, modules.get(modules.size() - 1));

        List<LanbenixModule> before = new ArrayList<>(modules);
        assertThrows(NullPointerException.class, () -> LanbenixModuleRegistry.register(null));
        // Ids share one registry across the whole run, so this one must stay unique.
        assertThrows(IllegalStateException.class, () -> LanbenixModuleRegistry.register(new TestModule("registry-a")));
        assertEquals(before, modules);
        assertThrows(UnsupportedOperationException.class, () -> modules.add(first));
    }
}
