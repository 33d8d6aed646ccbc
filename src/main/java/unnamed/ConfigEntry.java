/*
 * Immutable entry pairing an integer key with a ConfigKind and an enabled flag, all fixed at
 * construction.
 */
package unnamed;

public final class ConfigEntry {
    public final int key;
    public final ConfigKind kind;
    public final boolean enabled;

    public ConfigEntry(int key, ConfigKind kind, boolean enabled) {
        this.key = key;
        this.kind = kind;
        this.enabled = enabled;
    }
}
