package unnamed;

/** Where a keyset is kept: its name, the preference file (null: the default one) and its holder. */
public final class KeysetConfig {
    public final Object context;
    public final Object keysetName;
    public final Object prefFileName;
    public final Object keysetHolder;

    public KeysetConfig(Object context, Object keysetName, Object prefFileName, Object keysetHolder) {
        this.context = context;
        this.keysetName = keysetName;
        this.prefFileName = prefFileName;
        this.keysetHolder = keysetHolder;
    }
}
