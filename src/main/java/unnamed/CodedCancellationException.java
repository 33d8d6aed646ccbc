package unnamed;

import java.util.concurrent.CancellationException;

/** A cancellation with its cause code. */
public final class CodedCancellationException extends CancellationException {
    public final int a;

    public CodedCancellationException(int a, String message) {
        super(message);
        this.a = a;
    }
}
