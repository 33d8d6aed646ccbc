package unnamed;

/** A client holding the bound service's proxy. */
public class ServiceClient {
    public final Object service;

    public ServiceClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
