/*
 * Allocates a zeroed heap ByteBuffer; a negative capacity throws IllegalArgumentException.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferFactory {
    public static ByteBuffer create(int capacity) {
        return ByteBuffer.allocate(capacity);
    }
}
