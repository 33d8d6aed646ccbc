/*
 * Response message carrying a single token string, fixed at construction.
 */
package unnamed;

public final class VerificationResponse extends ResponseMessage {
    public final String token;

    public VerificationResponse(String token) {
        this.token = token;
    }
}
