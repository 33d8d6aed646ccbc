/*
 * Enum with two constants, primary (ordinal 0) and secondary (ordinal 1).
 */
package unnamed;

public enum ContentBlock {
    primary,
    secondary
}
