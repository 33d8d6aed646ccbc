/*
 * An empty class with no members, open to subclassing.
 */
package unnamed;

public class KeyboardOptions {
}
