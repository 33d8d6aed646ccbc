/*
 * Holds one session info string, set once at construction.
 */
package unnamed;

public final class TotpInfo {
    public final String sessionInfo;

    public TotpInfo(String sessionInfo) {
        this.sessionInfo = sessionInfo;
    }
}
