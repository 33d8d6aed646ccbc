/*
 * A CancellationException that carries an integer cause code alongside its message, both fixed at
 * construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** A cancellation with its cause code. */
public final class CodedCancellationException extends CancellationException {
    public final int code;

    public CodedCancellationException(int code, String message) {
        super(message);
        this.code = code;
    }
}
