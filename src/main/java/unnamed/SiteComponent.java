package unnamed;

/** The SDK's site component. */
public final class SiteComponent {
    public final ServiceModule module;

    public SiteComponent(ServiceModule module) {
        this.module = module;
    }
}
