/*
 * Collects NewInstanceProvider objects in registration order, for DependencyContainer.loadModules
 * to read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DiModule {
    public final List<NewInstanceProvider> providers = new ArrayList<>();

    public void register(NewInstanceProvider provider) {
        providers.add(provider);
    }
}
