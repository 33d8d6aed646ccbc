/*
 * Fills its root DependencyScope from lists of DiModule, keying each provider by type and
 * qualifier through DependencyScope.key.
 */
package unnamed;

import java.util.List;

public final class DependencyContainer {
    public final DependencyScope scope = new DependencyScope();

    /** Registers every module's definitions; without allowOverride a second definition of a type fails. */
    public void loadModules(List modules, boolean allowOverride) {
        for (Object module : modules) {
            for (NewInstanceProvider provider : ((DiModule) module).providers) {
                String key = DependencyScope.key(provider.spec.type, provider.spec.qualifier);
                // putIfAbsent stores a new key and returns null; a non-null return means a
                // provider for that same type and qualifier is already registered.
                if (scope.providers.putIfAbsent(key, provider) != null) {
                    if (!allowOverride) {
                        throw new IllegalStateException("Already existing definition for " + key);
                    }
                    // With allowOverride the later provider replaces the earlier one; a throw
                    // leaves every provider stored before it in place.
                    scope.providers.put(key, provider);
                }
            }
        }
    }
}
