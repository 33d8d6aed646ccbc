package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class ByteStreamBase {
    public final DataInputStream input;
    public int position;

    public ByteStreamBase(InputStream in) {
        this.input = new DataInputStream(in);
    }

    public ByteStreamBase(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    /** Skips exactly n bytes; EOFException when the stream ends first. */
    public void skip(int n) throws IOException {
        int done = 0;
        while (done < n) {
            int skipped = (int) this.input.skip(n - done);
            if (skipped <= 0) {
                if (this.input.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            done += skipped;
        }
        this.position += done;
    }
}
