/*
 * An enum with a single constant, DEFAULT, so any non-null SharedState is that constant.
 */
package unnamed;

public enum SharedState {
    DEFAULT
}
