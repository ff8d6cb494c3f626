// Stand-in for Minecraft 1.21.9: the draw context. No renderer runs here, so each call hands one
// line that describes it to the output given.
package net.minecraft;

import java.util.function.Consumer;

public final class class_332 {
    private final Consumer<String> output;

    public class_332(Consumer<String> output) {
        this.output = output;
    }

    public void method_25290(String pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        output.accept(String.format("texture %s %s at %d,%d uv %.0f,%.0f size %dx%d of %dx%d",
                pipeline, texture, x, y, u, v, width, height, textureWidth, textureHeight));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        output.accept(String.format("fill %d,%d to %d,%d color %08X", x1, y1, x2, y2, color));
    }

    /**
     * The renderer argument is ignored here; Minecraft measures the text with it in order to
     * centre it.
     */
    public void method_27534(Object textRenderer, class_2561 text, int centerX, int y, int color) {
        output.accept(String.format("text \"%s\" centred at %d,%d color %08X", text.getString(), centerX, y, color));
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        output.accept(String.format("clip on %d,%d to %d,%d", x1, y1, x2, y2));
    }

    public void method_44380() {
        output.accept("clip off");
    }
}
