/*
 * One shared local key; where nothing is provided under it, lookups yield null.
 */
package unnamed;

public final class Keys {
    public static final LocalKey KEY = new LocalKey(LocalDefaults.FACTORY);
}
