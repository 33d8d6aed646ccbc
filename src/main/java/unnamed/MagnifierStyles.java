/*
 * The default draw style is the shared fill style instance.
 */
package unnamed;

public final class MagnifierStyles {
    public static final DrawStyle DEFAULT_STYLE = FillStyle.INSTANCE;
}
