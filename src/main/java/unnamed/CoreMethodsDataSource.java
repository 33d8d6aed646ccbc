/*
 * Holds the core-methods remote service interface, passed in and kept in the api field.
 */
package unnamed;

import com.mercadopago.sdk.android.coremethods.data.remote.service.CoreMethodsService;

public final class CoreMethodsDataSource {
    public final CoreMethodsService api;

    public CoreMethodsDataSource(CoreMethodsService api) {
        this.api = api;
    }
}
