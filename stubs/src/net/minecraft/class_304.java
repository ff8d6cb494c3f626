// Stand-in for Minecraft 1.21.9: a key binding that counts the presses of its key not yet taken.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> BOUND = new ArrayList<>();

    private final int code;
    private int pendingPresses;

    /**
     * Only the code is kept; Minecraft's binding also stores the translation key, input type and
     * category.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.code = code;
    }

    /** Host side: key input reaches the binding from now on. */
    public static class_304 bind(class_304 binding) {
        BOUND.add(binding);
        return binding;
    }

    /** Host side: one press of the key with this code on each bound binding with that code. */
    public static void press(int code) {
        for (class_304 binding : BOUND) {
            if (binding.code == code) {
                binding.pendingPresses++;
            }
        }
    }

    public boolean method_1436() {
        if (pendingPresses == 0) {
            return false;
        }
        pendingPresses--;
        return true;
    }

    public static final class class_11900 {
        private final class_2960 id;

        private class_11900(class_2960 id) {
            this.id = id;
        }

        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
