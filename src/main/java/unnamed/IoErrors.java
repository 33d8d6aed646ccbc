/*
 * Always throws an IOException with the given message and never returns normally.
 */
package unnamed;

import java.io.IOException;

public final class IoErrors {
    public static void raise(String message) throws IOException {
        throw new IOException(message);
    }
}
