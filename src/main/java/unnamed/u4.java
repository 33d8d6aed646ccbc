package unnamed;

import java.util.List;

/** A metrics request: the metrics it posts. */
public final class u4 {
    public final List a;

    public u4(List a) {
        this.a = a;
    }
}
