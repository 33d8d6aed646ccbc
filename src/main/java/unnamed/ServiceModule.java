package unnamed;

/** A DI module of the payment SDK: the graph it provides from. */
public final class ServiceModule {
    public final ServiceGraph graph;

    public ServiceModule(ServiceGraph graph) {
        this.graph = graph;
    }
}
