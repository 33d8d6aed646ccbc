/*
 * Immutable holder of a session id string.
 */
package unnamed;

public final class MfaSession {
    public final String id;

    public MfaSession(String id) {
        this.id = id;
    }
}
