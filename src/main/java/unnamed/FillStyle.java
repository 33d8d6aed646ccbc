/*
 * DrawStyle subclass adding nothing; INSTANCE is its shared value.
 */
package unnamed;

public final class FillStyle extends DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();
}
