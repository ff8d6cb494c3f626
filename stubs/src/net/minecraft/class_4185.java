// Stand-in for Minecraft 1.21.9: a button that runs its action when clicked.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 action;

    private class_4185(int x, int y, int width, int height, class_2561 message, class_4241 action) {
        super(x, y, width, height, message);
        this.action = action;
    }

    public static Builder method_46430(class_2561 message, class_4241 action) {
        return new Builder(message, action);
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        action.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static final class Builder {
        private final class_2561 message;
        private final class_4241 action;
        /**
         * These all start at zero, while Minecraft's builder defaults to width 150 and height 20,
         * so a stub button built without method_46434 covers no area.
         */
        private int x;
        private int y;
        private int width;
        private int height;

        private Builder(class_2561 message, class_4241 action) {
            this.message = message;
            this.action = action;
        }

        public Builder method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, action);
        }
    }
}
