/*
 * Holds the core-methods data source client and the config store, both fixed at construction.
 */
package unnamed;

public final class CardTokenService {
    public final CoreMethodsDataSource client;
    public final Object config;

    public CardTokenService(CoreMethodsDataSource client, ConfigStore config) {
        this.client = client;
        this.config = config;
    }
}
