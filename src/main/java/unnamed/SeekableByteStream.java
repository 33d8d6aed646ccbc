/*
 * A byte stream that can seek by marking its input at the start and resetting to that mark when
 * seeking backward.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteStream extends ByteStreamBase {
    
    public SeekableByteStream(final InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            Logger.warn("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        // The Integer.MAX_VALUE read limit lets the mark stay valid however far the stream has
        // been read.
        this.input.mark(Integer.MAX_VALUE);
    }
    
    public SeekableByteStream(final byte[] array) {
        super(array);
        this.input.mark(Integer.MAX_VALUE);
    }
    
    public final void seekTo(final long n) throws IOException {
        long n2;
        // For example, at position 10, seeking to 4 resets and skips 4, while seeking to 15 skips
        // 5 from the current position.
        if (this.position > n) {
            this.position = 0;
            this.input.reset();
            n2 = n;
        }
        else {
            n2 = n - this.position;
        }
        // The distance is cast to int, so it must fit in that range.
        this.skip((int)n2);
    }
}
