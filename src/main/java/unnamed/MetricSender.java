package unnamed;

import android.content.Context;

import com.mercadopago.sdk.android.analytics.data.remote.service.AnalyticsService;

/** The metric sender: the analytics API service and the app context. */
public final class MetricSender {
    public final AnalyticsService service;
    public final Context context;

    public MetricSender(AnalyticsService service, Context context) {
        this.service = service;
        this.context = context;
    }
}
