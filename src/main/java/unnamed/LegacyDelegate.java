/*
 * Holds an int kind, fixed when the object is built.
 */
package unnamed;

public final class LegacyDelegate {
    public final int kind;

    public LegacyDelegate(int kind) {
        this.kind = kind;
    }
}
