// Stand-in for Minecraft 1.21.9: a slider holding a value from 0 to 1, set by a click along it.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    protected class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void onClick(double mouseX, double mouseY) {
        // Unlike Minecraft, method_25344 runs here even when the value is unchanged, and
        // method_25346 never runs.
        field_22753 = Math.max(0.0, Math.min(1.0, (mouseX - method_46426() - 4) / (width - 8)));
        method_25344();
    }
}
