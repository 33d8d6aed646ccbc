package unnamed;

/** Makes the SDK's API services: the HTTP client, the graph, the public key. */
public final class ServiceFactory {
    public final Object client;
    public final ServiceGraph graph;
    public final String id;
    public final int kind;

    public ServiceFactory(Object client, ServiceGraph graph, String id, int kind) {
        this.client = client;
        this.graph = graph;
        this.id = id;
        this.kind = kind;
    }
}
