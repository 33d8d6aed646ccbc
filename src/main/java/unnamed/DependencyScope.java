/*
 * Resolves instances by looking up the provider stored under a type-and-qualifier key and calling
 * it with this scope.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;

/** The container's root scope: one provider per type and qualifier. */
public final class DependencyScope implements ParameterScope {
    public final ConcurrentHashMap<String, NewInstanceProvider> providers = new ConcurrentHashMap<>();

    static String key(KClass type, Object qualifier) {
        // A null qualifier gives an empty suffix, so a class a.Foo with no qualifier keys as
        // "a.Foo:".
        return type.getQualifiedName() + ":" + (qualifier == null ? "" : qualifier);
    }

    @Override
    public Object get(KClass type, Object qualifier) {
        NewInstanceProvider provider = providers.get(key(type, qualifier));
        if (provider == null) {
            throw new IllegalStateException("No definition found for " + type.getQualifiedName());
        }
        // The provider is passed this scope, which also exposes get for further lookups.
        return provider.get(this);
    }
}
