/*
 * Shader and alpha helpers for a Paint.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintKt {

    /**
     * The factory is only wrapped here; nothing runs it at this point.
     */
    public static LazyShader createShader(ShaderFactory factory) {
        return new LazyShader(factory);
    }

    public static void applyAlpha(Paint paint, float alpha) {
        // Scales a 0 to 1 alpha to 0 to 255 with rounding, so 0.5 becomes 128.
        paint.setAlpha(Math.round(alpha * 255.0f));
    }
}
