/*
 * Immutable pair of a holder source and its defaults.
 */
package unnamed;

public final class BoundHolder {
    public final HolderSource source;
    public final HolderDefaults defaults;

    public BoundHolder(HolderSource source, HolderDefaults defaults) {
        this.source = source;
        this.defaults = defaults;
    }
}
