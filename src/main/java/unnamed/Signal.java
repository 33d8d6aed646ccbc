/*
 * An enum with a single constant, CLOSE, so any non-null Signal equals it.
 */
package unnamed;

public enum Signal {
    CLOSE
}
