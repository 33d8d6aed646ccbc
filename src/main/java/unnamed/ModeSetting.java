/*
 * An enum with the single constant PRESET.
 */
package unnamed;

public enum ModeSetting {
    PRESET
}
