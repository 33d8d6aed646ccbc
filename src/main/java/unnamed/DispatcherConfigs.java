/*
 * Holds two shared KeyedBlock constants that differ only in numeric key and content block.
 */
package unnamed;

public abstract class DispatcherConfigs {
    public static final KeyedBlock DEFAULT_POLICY = new KeyedBlock(954879418, ContentBlock.primary, false);
    public static final KeyedBlock ALT_POLICY = new KeyedBlock(1918065384, ContentBlock.secondary, false);
}
