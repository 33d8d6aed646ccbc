/*
 * Base auth request holding the app, result sink and user it works on.
 */
package unnamed;

public abstract class AuthRequest {
    public AppHandle app;
    public ResultSink resultCallback;
    public AuthUser user;

    public final void setApp(AppHandle app) {
        this.app = app;
    }
}
