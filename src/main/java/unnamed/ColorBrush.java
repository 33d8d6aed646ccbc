/*
 * A Brush holding a single long value, fixed at construction.
 */
package unnamed;

public final class ColorBrush extends Brush {
    public final long value;

    public ColorBrush(long value) {
        this.value = value;
    }
}
