package unnamed;

import java.util.List;

/** A metrics request: the metrics it posts. */
public final class MetricsRequest {
    public final List a;

    public MetricsRequest(List a) {
        this.a = a;
    }
}
