/*
 * Holds a core methods data source client and adds no behaviour.
 */
package unnamed;

public final class PaymentMethodService {
    public final CoreMethodsDataSource client;

    public PaymentMethodService(CoreMethodsDataSource client) {
        this.client = client;
    }
}
