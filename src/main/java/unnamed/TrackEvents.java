package unnamed;

/** The card-token events. */
public final class TrackEvents {
    public static rc1 successEvent(int digits) {
        return new rc1(2, "/checkout_api_native/core_methods/card_token", digits);
    }

    public static rc1 errorEvent(String message) {
        return new rc1(2, "/checkout_api_native/core_methods/card_token/error", message);
    }
}
