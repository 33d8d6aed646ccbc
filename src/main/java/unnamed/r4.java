package unnamed;

import android.content.Context;

import com.mercadopago.sdk.android.analytics.data.remote.service.AnalyticsService;

/** The metric sender: the analytics API service and the app context. */
public final class r4 {
    public final AnalyticsService a;
    public final Context b;

    public r4(AnalyticsService a, Context b) {
        this.a = a;
        this.b = b;
    }
}
