/*
 * A HashMap from any key to any value, adding no behaviour of its own.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectIndex extends HashMap<Object, Object> {
}
