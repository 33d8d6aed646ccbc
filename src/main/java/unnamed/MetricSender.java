package unnamed;

import android.content.Context;

import com.mercadopago.sdk.android.analytics.data.remote.service.AnalyticsService;

/** The metric sender: the analytics API service and the app context. */
public final class MetricSender {
    public final AnalyticsService a;
    public final Context b;

    public MetricSender(AnalyticsService a, Context b) {
        this.a = a;
        this.b = b;
    }
}
