package unnamed;

import kotlin.reflect.KClass;

/** A definition of the container: what it builds, how, and whether it is shared. */
public final class BeanSpec {
    public final ScopeQualifier scope;
    public final KClass type;
    public final Object qualifier;
    public final ScopedFactory definition;
    public final BeanKind kind;

    public BeanSpec(ScopeQualifier scope, KClass type, Object qualifier, ScopedFactory definition, BeanKind kind) {
        this.scope = scope;
        this.type = type;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
    }
}
