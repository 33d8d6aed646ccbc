package unnamed;

/**
 * An HttpCall that also accepts a ResponseCallback listener.
 */
public interface RequestCall extends HttpCall {
    void addListener(ResponseCallback callback);
}
