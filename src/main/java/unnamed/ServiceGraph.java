package unnamed;

import java.util.function.Supplier;

/** A module's object graph: provider hands out the HTTP client it builds services on. */
public final class ServiceGraph {
    public final Supplier<Object> provider;

    public ServiceGraph(Supplier<Object> provider) {
        this.provider = provider;
    }
}
