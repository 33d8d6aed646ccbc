/*
 * Pairs a target object with an integer kind, both set once.
 */
package unnamed;

public final class CompatHolder {
    public final int kind;
    public final Object target;

    public CompatHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
