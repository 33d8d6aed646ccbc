/*
 * Holds one CoreMethodsDataSource, passed in and kept in the client field.
 */
package unnamed;

public final class CoreMethodsRepository {
    public final CoreMethodsDataSource client;

    public CoreMethodsRepository(CoreMethodsDataSource client) {
        this.client = client;
    }
}
