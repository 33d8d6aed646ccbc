/*
 * Unchecked exception carrying a Retrofit response; its message is "HTTP " followed by the status
 * code, for example "HTTP 404".
 */
package unnamed;

import retrofit2.Response;

public final class HttpStatusException extends RuntimeException {
    public final Response response;

    public HttpStatusException(Response response) {
        super("HTTP " + response.code());
        this.response = response;
    }
}
