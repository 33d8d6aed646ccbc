package unnamed;

/** The payment SDK was used before its configuration was set. */
public final class ConfigException extends IllegalStateException {
    public final int kind;

    public ConfigException(int kind) {
        super("The payment SDK is not configured");
        this.kind = kind;
    }
}
