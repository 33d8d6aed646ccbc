package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import kotlin.jvm.functions.Function0;

/** Makes, on first use, a brush's shader for a size or a BackCallbackRegistry's registry (kind 1). */
public final class ShaderFactory extends FunctionImpl implements Function0 {
    public final Object owner;
    public final long size;
    public final int kind;

    public ShaderFactory(Brush brush, long size) {
        super(0);
        this.owner = brush;
        this.size = size;
        this.kind = 0;
    }

    public ShaderFactory(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.size = 0L;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return new BackInputs(((BackCallbackRegistry) owner).callback);
        }
        return ((ShaderBrush) owner).createShader(size);
    }

    /** A linear gradient of the stops from 0 to extent, along x when horizontal, else along y. */
    public static Shader create(ShaderTarget target, boolean horizontal, GradientStop[] stops, float extent) {
        int[] colors = new int[stops.length];
        float[] offsets = new float[stops.length];
        for (int i = 0; i < stops.length; i++) {
            colors[i] = stops[i].color;
            offsets[i] = stops[i].offset;
        }
        target.shader = new LinearGradient(0.0f, 0.0f, horizontal ? extent : 0.0f, horizontal ? 0.0f : extent, colors, offsets, Shader.TileMode.CLAMP);
        return target.shader;
    }
}
