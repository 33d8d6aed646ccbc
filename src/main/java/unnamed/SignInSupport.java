package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Apps allowed to sign in with a Facebook credential built by provider id. */
public final class SignInSupport {
    public static final Set<Object> allowedApps = new CopyOnWriteArraySet<>();

    public static boolean isAllowed(Object app) {
        return app != null && allowedApps.contains(app);
    }
}
