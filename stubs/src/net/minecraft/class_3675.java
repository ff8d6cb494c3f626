// Stand-in for Minecraft 1.21.9: input utilities; only the input type is used.
package net.minecraft;

public final class class_3675 {
    private class_3675() {
    }

    /**
     * Minecraft's enum holds more input types than this one.
     */
    public enum class_307 {
        /** Keyboard. */
        field_1668
    }
}
