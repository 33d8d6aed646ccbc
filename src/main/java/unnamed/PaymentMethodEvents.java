/*
 * Builds an error tracking event that carries the given message under a fixed path.
 */
package unnamed;

public final class PaymentMethodEvents {
    public static TrackEvent errorEvent(String message) {
        return new TrackEvent(2, "/checkout_api_native/core_methods/payment_methods/error", message);
    }
}
