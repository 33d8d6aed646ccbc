package unnamed;

/** A pending multi-factor sign-in: the app's name, its session and the user, if any. */
public final class ResolverEntry {
    public final String appName;
    public final MfaSession session;
    public final AuthUser user;

    public ResolverEntry(String appName, MfaSession session, AuthUser user) {
        this.appName = appName;
        this.session = session;
        this.user = user;
    }
}
