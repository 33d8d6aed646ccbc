/*
 * Holds one int kind, fixed at construction, and has no behavior.
 */
package unnamed;

public final class DefaultFactory {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }
}
