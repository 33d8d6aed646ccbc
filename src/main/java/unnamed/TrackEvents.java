/*
 * Both events are kind 2; success carries the digit count as attributes, error carries the message
 * text.
 */
package unnamed;

/** The card-token events. */
public final class TrackEvents {
    public static TrackEvent successEvent(int digits) {
        return new TrackEvent(2, "/checkout_api_native/core_methods/card_token", digits);
    }

    public static TrackEvent errorEvent(String message) {
        return new TrackEvent(2, "/checkout_api_native/core_methods/card_token/error", message);
    }
}
