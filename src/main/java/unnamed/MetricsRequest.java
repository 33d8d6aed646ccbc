package unnamed;

import java.util.List;

/** A metrics request: the metrics it posts. */
public final class MetricsRequest {
    public final List metrics;

    public MetricsRequest(List metrics) {
        this.metrics = metrics;
    }
}
