package unnamed;

import com.google.android.gms.common.api.ApiException;

/** Maps a failure to the error a channel reports. */
public final class ErrorMapper {
    /** An auth service failure keeps its status code; any other exception is "unknown". */
    public static PlatformError wrap(Exception e) {
        String code = e instanceof ApiException ? String.valueOf(((ApiException) e).getStatusCode()) : "unknown";
        return new PlatformError(code, e.getMessage(), null);
    }
}
