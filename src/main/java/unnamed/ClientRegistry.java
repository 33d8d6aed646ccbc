package unnamed;

/** The global registry of API clients: current holds the factory of the last SDK start. */
public final class ClientRegistry {
    public static final RegistryLock LOCK = new RegistryLock();
    public static volatile ClientRegistry current;

    public final ServiceFactory factory;

    public ClientRegistry(ServiceFactory factory) {
        this.factory = factory;
    }
}
