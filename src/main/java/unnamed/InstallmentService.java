/*
 * Wraps the CoreMethodsDataSource it is given and keeps it as its client.
 */
package unnamed;

public final class InstallmentService {
    public final CoreMethodsDataSource client;

    public InstallmentService(CoreMethodsDataSource client) {
        this.client = client;
    }
}
