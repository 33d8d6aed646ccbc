/*
 * Immutable value paired with an int width and height, all set once.
 */
package unnamed;

public final class LayoutSpec {
    public final Object value;
    public final int width;
    public final int height;

    public LayoutSpec(Object value, int width, int height) {
        this.value = value;
        this.width = width;
        this.height = height;
    }
}
