package unnamed;

public final class PaymentMethodEvents {
    public static rc1 errorEvent(String message) {
        return new rc1(2, "/checkout_api_native/core_methods/payment_methods/error", message);
    }
}
