/*
 * A unique Object marker that can be told apart from any other value by identity.
 */
package unnamed;

public final class Sentinels {
    public static final Object DELETED = new Object();
}
