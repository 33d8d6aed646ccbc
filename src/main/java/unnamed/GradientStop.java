/*
 * Pairs an offset along a gradient with an int color.
 */
package unnamed;

public final class GradientStop {
    public final float offset;
    public final int color;

    public GradientStop(float offset, int color) {
        this.offset = offset;
        this.color = color;
    }
}
