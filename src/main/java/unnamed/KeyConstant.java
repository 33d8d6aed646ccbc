package unnamed;

/** The key material type (SYMMETRIC) and the output variants of the key parameters. */
public enum KeyConstant {
    SYMMETRIC,
    TINK,
    CRUNCHY,
    NO_PREFIX
}
