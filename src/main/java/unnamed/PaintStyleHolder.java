/*
 * Extends TextPaint with cached copies of the last brush, color, draw style, shadow, decoration
 * and filter setting, so each setter touches the paint only when its input differs from the cache.
 * A NativePaint wrapper is created on first need and reused for filter, stroke and shader
 * settings. Brush and solid color exclude each other: a color clears the cached brush, shader and
 * size, and a shader brush clears the cached color.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class PaintStyleHolder extends TextPaint {
    public Brush brush;
    public int filterQuality;
    public DrawStyle drawStyle;
    public NativePaint nativePaint;
    public Shadow shadow;
    public LazyShader shaderLazy;
    public GeometrySize shaderSize;
    public SolidColor solidColor;
    public TextDecoration textDecoration;

    /**
     * Builds the wrapper over this paint on first call and stores it, so later calls return that
     * same instance.
     */
    public final NativePaint getNativePaint() {
        NativePaint nativePaint2 = this.nativePaint;
        return nativePaint2 != null ? nativePaint2 : (this.nativePaint = new NativePaint(this));
    }

    /**
     * The cache starts at 0, so a first call with 0 never reaches the wrapper.
     */
    public final void setFilterMode(int i) {
        if (i != this.filterQuality) {
            getNativePaint().setFilterQuality(i);
            this.filterQuality = i;
        }
    }

    /**
     * j is the packed size the shader is built for and f the alpha; a null brush clears brush,
     * shader and size but keeps the cached solid color.
     */
    public final void setBrush(Brush brush2, long j, float f) {
        if (brush2 == null) {
            this.shaderLazy = null;
            this.brush = null;
            this.shaderSize = null;
            setShader((Shader) null);
        } else if (brush2 instanceof ColorBrush) {
            // A plain color brush becomes a solid color carrying f as its alpha, which also drops
            // any shader state.
            setSolidColor(ColorKt.withAlpha(((ColorBrush) brush2).value, f));
        } else if (brush2 instanceof ShaderBrush) {
            GeometrySize geometrySize = this.shaderSize;
            // Reuse needs an equal cached brush and a cached size with the same packed value.
            boolean sameShader = DrawStyle.areEqual(this.brush, brush2)
                    && geometrySize != null && GeometrySize.sameSize(geometrySize.packedSize, j);
            // The shader is only rebuilt for a new brush or size, and never for an unspecified size
            if (!sameShader && j != 9205357640488583168L) {
                this.brush = brush2;
                this.shaderSize = new GeometrySize(j);
                this.shaderLazy = PaintKt.createShader(new ShaderFactory(brush2, j));
            }
            // With an unspecified size and nothing cached, this sets a null shader; an earlier
            // cached shader stays in use.
            NativePaint nativePaint2 = getNativePaint();
            LazyShader lazyShader = this.shaderLazy;
            Shader shader = lazyShader != null ? (Shader) lazyShader.getValue() : null;
            nativePaint2.shader = shader;
            ((Paint) nativePaint2.internalPaint).setShader(shader);
            this.solidColor = null;
            PaintKt.applyAlpha(this, f);
        } else {
            // Any other brush type ends in the unsupported error.
            Errors.unsupported();
        }
    }

    public final void setSolidColor(long j) {
        SolidColor solidColor2 = this.solidColor;
        // z true means nothing to do; e.g. a new color after a shader brush leaves z false and so
        // clears the shader.
        boolean z = true;
        // 16 is the unspecified color
        if ((solidColor2 == null || !SolidColor.sameColor(solidColor2.value, j)) && j != 16) {
            z = false;
        }
        if (!z) {
            SolidColor solidColor3 = new SolidColor(j);
            this.solidColor = solidColor3;
            // The shader is removed because a paint shader would otherwise override this color.
            setColor(ColorConversions.toArgb(j));
            this.shaderLazy = null;
            this.brush = null;
            this.shaderSize = null;
            setShader((Shader) null);
        }
    }

    public final void setDrawStyle(DrawStyle drawStyle2) {
        // A null style leaves the paint as it is.
        if (drawStyle2 != null && !DrawStyle.areEqual(this.drawStyle, drawStyle2)) {
            this.drawStyle = drawStyle2;
            if (drawStyle2.equals(FillStyle.INSTANCE)) {
                setStyle(Paint.Style.FILL);
            } else if (drawStyle2 instanceof StrokeStyle) {
                // Stroke takes its width from the style, a miter limit of 4 and no path effect;
                // cap and join come from the wrapper.
                getNativePaint().setStyle(1);
                NativePaint nativePaint2 = getNativePaint();
                float width = ((StrokeStyle) drawStyle2).width;
                ((Paint) nativePaint2.internalPaint).setStrokeWidth(width);
                ((Paint) getNativePaint().internalPaint).setStrokeMiter(4.0f);
                getNativePaint().applyStrokeCap();
                getNativePaint().applyStrokeJoin();
                ((Paint) getNativePaint().internalPaint).setPathEffect(null);
            } else {
                Errors.unsupported();
            }
        }
    }

    public final void setShadow(Shadow shadow2) {
        if (shadow2 != null && !DrawStyle.areEqual(this.shadow, shadow2)) {
            this.shadow = shadow2;
            // None clears the layer and returns without calling setShadowLayer.
            if (shadow2.equals(Shadow.None)) {
                clearShadowLayer();
                return;
            }
            Shadow shadow3 = this.shadow;
            // The offset packs x in the high and y in the low 32 bits
            setShadowLayer(shadow3.blurRadius == 0.0f ? Float.MIN_VALUE : shadow3.blurRadius,
                    Float.intBitsToFloat((int) (shadow3.offset >> 32)),
                    Float.intBitsToFloat((int) (this.shadow.offset & 0xffffffffL)),
                    ColorConversions.toArgb(this.shadow.color));
        }
    }

    public final void setTextDecoration(TextDecoration textDecoration2) {
        if (textDecoration2 != null && !DrawStyle.areEqual(this.textDecoration, textDecoration2)) {
            this.textDecoration = textDecoration2;
            // Bit 1 is underline, bit 2 is line-through
            int mask = textDecoration2.mask;
            // (mask | 1) == mask tests the bit; mask 3 turns on both, mask 2 only strike-through.
            setUnderlineText((mask | 1) == mask);
            int mask2 = this.textDecoration.mask;
            setStrikeThruText((mask2 | 2) == mask2);
        }
    }

    /**
     * i is handed to TextPaint as its initial paint flags.
     */
    public PaintStyleHolder(int i) {
        super(i);
    }
}
