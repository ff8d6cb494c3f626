// Stand-in for Minecraft 1.21.9: a screen with drawable and clickable children.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public final class_2561 field_22785;
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    /** The text renderer; the stand-in renderer draws text without one. */
    protected Object field_22793;
    private final List<class_339> children = new ArrayList<>();
    private final List<class_339> drawables = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Host side: lays the screen out for the client at the given scaled size. */
    public final void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        drawables.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        for (class_339 drawable : drawables) {
            drawable.method_25394(graphics, mouseX, mouseY, delta);
        }
    }

    protected <T extends class_339> T method_37063(T widget) {
        drawables.add(widget);
        return method_25429(widget);
    }

    protected <T extends class_339> T method_25429(T widget) {
        children.add(widget);
        return widget;
    }

    /** Host side: a left click goes to the visible child under it. */
    public boolean mouseClicked(double mouseX, double mouseY) {
        // Unlike Minecraft, which also sets focus and dragging, this stub only clicks the first
        // visible child under the point.
        for (class_339 child : children) {
            if (child.isMouseOver(mouseX, mouseY)) {
                child.onClick(mouseX, mouseY);
                return true;
            }
        }
        return false;
    }

    /**
     * Always false in this stub, whereas Minecraft's screen passes the scroll on to the child
     * under the pointer.
     */
    public boolean method_25401(double mouseX, double mouseY, double scrollX, double scrollY) {
        return false;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }
}
