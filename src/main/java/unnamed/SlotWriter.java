/*
 * A public, non-final class with no members, so it holds no state of its own.
 */
package unnamed;

public class SlotWriter {
}
