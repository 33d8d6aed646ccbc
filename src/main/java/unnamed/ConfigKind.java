/*
 * Enum with one constant, STANDARD, so its only ordinal is zero.
 */
package unnamed;

public enum ConfigKind {
    STANDARD
}
