/*
 * Holds only an int kind code set at construction.
 */
package unnamed;

public final class Api28Delegate {
    public final int kind;

    public Api28Delegate(int kind) {
        this.kind = kind;
    }
}
