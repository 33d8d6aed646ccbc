package unnamed;

import java.util.concurrent.CancellationException;

/** A cancellation with its cause code. */
public final class pf1 extends CancellationException {
    public final int a;

    public pf1(int a, String message) {
        super(message);
        this.a = a;
    }
}
