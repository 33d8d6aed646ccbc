/*
 * A flat, immutable record of a payment method's id, type id, status and security code length. The
 * length is boxed, so it may be null.
 */
package unnamed;

public final class PaymentMethodsData {
    public final String paymentMethodId;
    public final String paymentTypeId;
    public final String status;
    public final Integer securityCodeLength;

    public PaymentMethodsData(String paymentMethodId, String paymentTypeId, String status, Integer securityCodeLength) {
        this.paymentMethodId = paymentMethodId;
        this.paymentTypeId = paymentTypeId;
        this.status = status;
        this.securityCodeLength = securityCodeLength;
    }
}
