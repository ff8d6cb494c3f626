// Stand-in for Minecraft 1.21.9: a clickable widget with a box and a message, drawn while visible.
package net.minecraft;

public abstract class class_339 {
    public final int width;
    public final int height;
    public boolean field_22764 = true;
    private int x;
    private int y;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public class_2561 getMessage() {
        return message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /**
     * Unlike Minecraft, where render hands drawing to each widget's own renderWidget, this stub
     * always draws a fixed grey box with centred text.
     */
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        if (field_22764) {
            graphics.method_25294(x, y, x + width, y + height, 0xFF404040);
            graphics.method_27534(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
        }
    }

    /** Host side: true when this widget is visible and under the point. */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return field_22764 && mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /** Host side: a left click on this widget. */
    public abstract void onClick(double mouseX, double mouseY);
}
