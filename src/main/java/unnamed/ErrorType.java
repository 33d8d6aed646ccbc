/*
 * Enum with one constant, AUTHORIZE_FAILURE, whose ordinal is zero.
 */
package unnamed;

public enum ErrorType {
    AUTHORIZE_FAILURE
}
