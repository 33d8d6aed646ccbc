/*
 * Wraps a stream in a DataInputStream over a counting filter, so position shows how many bytes
 * have been consumed so far. The DataInputStream read and skip methods go through the overridden
 * single-byte, ranged and skip calls, and an end-of-stream result of -1 adds nothing. skip(int)
 * builds on this to consume an exact count of bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ByteStreamBase {
    public final DataInputStream input;
    public int position;

    /** Every byte read or skipped through input counts into position. */
    public ByteStreamBase(InputStream in) {
        this.input = new DataInputStream(new FilterInputStream(in) {
            @Override
            public int read() throws IOException {
                int b = super.read();
                position += b < 0 ? 0 : 1;
                return b;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                int n = super.read(b, off, len);
                position += Math.max(n, 0);
                return n;
            }

            @Override
            public long skip(long n) throws IOException {
                long skipped = super.skip(n);
                position += (int) skipped;
                return skipped;
            }
        });
    }

    public ByteStreamBase(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    /** Skips exactly n bytes; EOFException when the stream ends first. */
    public void skip(int n) throws IOException {
        int done = 0;
        while (done < n) {
            int skipped = (int) this.input.skip(n - done);
            // A zero skip does not have to mean end of stream, so one byte is read to tell the two
            // apart: -1 ends with EOFException, and any other value counts as one skipped byte.
            if (skipped <= 0) {
                if (this.input.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            done += skipped;
        }
    }
}
