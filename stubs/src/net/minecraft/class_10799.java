// Stand-in for Minecraft 1.21.9: the render pipelines, named as the stand-in renderer prints them.
package net.minecraft;

public final class class_10799 {
    /** GUI textured. */
    public static final String field_56883 = "gui_textured";

    private class_10799() {
    }
}
