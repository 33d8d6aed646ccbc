package unnamed;

import com.google.android.gms.common.api.ApiException;

/** A failure as a channel reports it: a code, a message and details. */
public final class ErrorMapper extends RuntimeException {
    public final String code;
    public final Object details;

    public ErrorMapper(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }

    /** An auth service failure keeps its status code; any other exception is "unknown". */
    public static ErrorMapper wrap(Exception e) {
        String code = e instanceof ApiException ? String.valueOf(((ApiException) e).getStatusCode()) : "unknown";
        return new ErrorMapper(code, e.getMessage(), null);
    }
}
