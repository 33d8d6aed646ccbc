/*
 * A Token with no state or behaviour of its own.
 */
package unnamed;

public final class PassThroughToken implements Token {}
