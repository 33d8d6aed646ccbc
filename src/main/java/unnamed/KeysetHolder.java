package unnamed;

/** The keyset being built (a Tink Keyset.Builder). */
public final class KeysetHolder {
    public final Object builder;

    public KeysetHolder(Object builder) {
        this.builder = builder;
    }
}
