/*
 * Receives either the Retrofit response of a call or the Throwable the call failed with.
 */
package unnamed;

import retrofit2.Response;

public interface ResponseCallback {
    void onResponse(HttpCall call, Response response);

    void onFailure(HttpCall call, Throwable t);
}
