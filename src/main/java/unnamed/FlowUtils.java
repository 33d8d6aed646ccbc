package unnamed;

public final class FlowUtils {

    /** The value the owner's locals provide for the key, or the key's default. */
    public static Object findFirst(HostController owner, LocalKey key) {
        return LocalLookup.read(owner.localValues, key);
    }
}
