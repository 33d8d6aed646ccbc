package unnamed;

/** The SDK's API client component. */
public final class ClientComponent {
    public final ServiceModule module;

    public ClientComponent(ServiceModule module) {
        this.module = module;
    }
}
