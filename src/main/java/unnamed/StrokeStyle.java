/*
 * A DrawStyle carrying one stroke width, fixed at construction.
 */
package unnamed;

public final class StrokeStyle extends DrawStyle {
    public final float width;

    public StrokeStyle(float width) {
        this.width = width;
    }
}
