/*
 * Carries a card bin as a boxed Integer, which may be null.
 */
package unnamed;

public final class PaymentMethodsRequest {
    public final Integer bin;

    public PaymentMethodsRequest(Integer bin) {
        this.bin = bin;
    }
}
