/*
 * A key that is present but mapped to null yields null, not the factory value.
 */
package unnamed;

public final class LocalLookup {

    public static Object read(LocalValueMap values, LocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.factory.invoke();
    }
}
