// Stand-in for the payment SDK's analytics API service: records each metrics request it is sent.
package com.mercadopago.sdk.android.analytics.data.remote.service;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.Continuation;

public class AnalyticsService {
    public final List<Object> sent = new CopyOnWriteArrayList<>();

    /** Records the request and answers the number of requests received so far. */
    public Object trackMetric(Object request, Continuation<?> continuation) {
        sent.add(request);
        return sent.size();
    }
}
