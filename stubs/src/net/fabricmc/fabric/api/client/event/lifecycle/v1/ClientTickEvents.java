// Stand-in for Fabric API: the client calls every END_CLIENT_TICK callback, in order, at the end of each tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    private ClientTickEvents() {
    }

    public interface EndTick {
        void onEndTick(class_310 client);
    }

    public static final class Event {
        private final List<EndTick> callbacks = new ArrayList<>();

        public void register(EndTick callback) {
            callbacks.add(callback);
        }

        /**
         * Runs the callbacks in registration order; Fabric API's event is reached through
         * invoker() instead.
         */
        public void invoke(class_310 client) {
            for (EndTick callback : callbacks) {
                callback.onEndTick(client);
            }
        }
    }
}
