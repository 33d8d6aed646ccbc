/*
 * An AuthUser that is also a ResultValue, pairing an app handle with account info, both fixed at
 * construction.
 */
package unnamed;

public final class SignedInUser extends AuthUser implements ResultValue {
    public final AppHandle app;
    public final AccountInfo info;

    public SignedInUser(AppHandle app, AccountInfo info) {
        this.app = app;
        this.info = info;
    }
}
