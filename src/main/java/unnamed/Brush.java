/*
 * An empty abstract base with no members; ColorBrush is a subclass.
 */
package unnamed;

public abstract class Brush {
}
