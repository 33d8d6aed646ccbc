/*
 * A ResponseMessage carrying one string value, fixed at construction.
 */
package unnamed;

public final class TokenResponse extends ResponseMessage {
    public final String value;

    public TokenResponse(String value) {
        this.value = value;
    }
}
