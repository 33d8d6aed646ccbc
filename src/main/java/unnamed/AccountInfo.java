/*
 * Immutable pair of a user id and an email from an auth result.
 */
package unnamed;

public final class AccountInfo {
    public final String userId;
    public final String email;

    public AccountInfo(String userId, String email) {
        this.userId = userId;
        this.email = email;
    }
}
