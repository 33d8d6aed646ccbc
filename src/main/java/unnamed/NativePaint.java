package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/** The platform paint behind a PaintStyleHolder, with the shader last set on it. */
public final class NativePaint {
    public final Object internalPaint;
    public Shader shader;

    public NativePaint(Paint paint) {
        this.internalPaint = paint;
    }

    /** 0 is no filtering; any other quality filters bitmaps. */
    public void setFilterQuality(int quality) {
        ((Paint) internalPaint).setFilterBitmap(quality != 0);
    }

    /** 0 fill, 1 stroke. */
    public void setStyle(int style) {
        ((Paint) internalPaint).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void applyStrokeCap() {
        ((Paint) internalPaint).setStrokeCap(Paint.Cap.BUTT);
    }

    public void applyStrokeJoin() {
        ((Paint) internalPaint).setStrokeJoin(Paint.Join.MITER);
    }
}
