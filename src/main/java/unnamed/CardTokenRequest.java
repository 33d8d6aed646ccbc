/*
 * Immutable value holding the fields of a card-token request, each assigned once by the
 * constructor.
 */
package unnamed;

/** A card-token request: a saved card (cardId) or a typed card (number and expiry), with its security code. */
public final class CardTokenRequest {
    public final String cardId;
    public final String cardNumber;
    public final CardholderPayload cardholder;
    public final Object device;
    /**
     * Boxed Integer rather than int, so expiry month and year can be absent (null).
     */
    public final Integer expirationMonth;
    public final Integer expirationYear;
    public final String securityCode;
    public final String publicKey;
    public final String sdkVersion;

    /**
     * Arguments come in field order and are stored without checks, so any of them may be null.
     */
    public CardTokenRequest(String cardId, String cardNumber, CardholderPayload cardholder, Object device,
            Integer expirationMonth, Integer expirationYear, String securityCode, String publicKey, String sdkVersion) {
        this.cardId = cardId;
        this.cardNumber = cardNumber;
        this.cardholder = cardholder;
        this.device = device;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.securityCode = securityCode;
        this.publicKey = publicKey;
        this.sdkVersion = sdkVersion;
    }
}
