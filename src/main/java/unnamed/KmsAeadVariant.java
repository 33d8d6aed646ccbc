/*
 * The two output variants a LegacyKmsAeadParameters can carry.
 */
package unnamed;

public enum KmsAeadVariant {
    TINK,
    NO_PREFIX
}
