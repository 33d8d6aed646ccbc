/*
 * Holds a single context reference, typed as Object, fixed at construction.
 */
package unnamed;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
