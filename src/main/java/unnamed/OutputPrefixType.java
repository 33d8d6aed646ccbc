/*
 * The five output prefix kinds; OutputPrefixUtil rejects UNKNOWN_PREFIX with an exception.
 */
package unnamed;

public enum OutputPrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
