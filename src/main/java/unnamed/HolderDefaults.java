/*
 * Provides one shared DEFAULT instance of a class that holds no state.
 */
package unnamed;

public final class HolderDefaults {
    public static final HolderDefaults DEFAULT = new HolderDefaults();
}
