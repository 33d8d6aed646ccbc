/*
 * Builds the payment SDK's objects for a dependency scope by index. The data source fetches the
 * service from the scope, and the repository fetches the data source.
 */
package unnamed;

import com.mercadopago.sdk.android.coremethods.data.remote.service.CoreMethodsService;

/** The payment SDK's definitions, picked by index: 15 the API service, 19 its data source, 5 the repository. */
public final class IndexedDefinition implements ScopedFactory {
    public final int index;

    public IndexedDefinition(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(ParameterScope scope) {
        // Every index other than 15 and 19 builds the repository, so index 5 and unknown indexes
        // both land here.
        switch (index) {
            case 15:
                return new CoreMethodsService();
            case 19:
                // Dependencies are fetched by Kotlin class with a null second argument.
                return new CoreMethodsDataSource((CoreMethodsService) scope.get(KClasses.of(CoreMethodsService.class), null));
            default:
                return new CoreMethodsRepository((CoreMethodsDataSource) scope.get(KClasses.of(CoreMethodsDataSource.class), null));
        }
    }
}
