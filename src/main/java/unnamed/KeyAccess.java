package unnamed;

/** Proof of the right to read secret key material. */
public final class KeyAccess {
    public static final KeyAccess TOKEN = new KeyAccess();
}
