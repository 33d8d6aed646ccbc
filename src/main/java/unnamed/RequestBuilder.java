/*
 * Builds a request pipeline for given parameters in two stages. First it builds a client service
 * factory from the client component's graph and publishes it as the global ClientRegistry under
 * the registry lock. Then it picks a site code and composes the fetch, request and result blocks
 * into one nested Composite that is returned.
 */
package unnamed;

import android.content.Context;

public final class RequestBuilder {
    public final ClientComponent config;
    public final SiteComponent options;

    public RequestBuilder(ClientComponent clientComponent, SiteComponent siteComponent) {
        this.config = clientComponent;
        this.options = siteComponent;
    }

    public final Composite buildRequest(RequestParams params) {
        RegistryLock lock = ClientRegistry.LOCK;
        Context context = params.context;
        ClientComponent clientComponent = this.config;
        String str = params.id;
        // The id is checked for null here, before anything is built from it.
        str.getClass();
        ServiceGraph graph = clientComponent.module.graph;
        DeferredStep deferred = new DeferredStep(new MappedStep(new TaskStep(new ServiceFactory(graph.provider.get(), graph, str, 10), 16), 11), 3);
        // Building the factory and replacing ClientRegistry.current happen under the shared lock,
        // so other holders of the lock never see a registry built only halfway.
        synchronized (lock) {
            ServiceFactory factory = (ServiceFactory) new Composite(context, deferred).content;
            ClientRegistry.current = new ClientRegistry(factory);
        }
        SiteComponent siteComponent = this.options;
        String str2 = params.id;
        str2.getClass();
        ServiceGraph graph2 = siteComponent.module.graph;
        String siteCode;
        // The branch comes from SiteIds.ordinalOf(2), which picks one entry from the fixed table
        // of nineteen codes, for 0 through 18.
        switch (SiteIds.ordinalOf(2)) {
            case 0:
                siteCode = "MLA";
                break;
            case 1:
                siteCode = "MLB";
                break;
            case 2:
                siteCode = "MLC";
                break;
            case 3:
                siteCode = "MCO";
                break;
            case 4:
                siteCode = "MLM";
                break;
            case 5:
                siteCode = "MCR";
                break;
            case 6:
                siteCode = "MPE";
                break;
            case 7:
                siteCode = "MEC";
                break;
            case 8:
                siteCode = "MRD";
                break;
            case 9:
                siteCode = "MLU";
                break;
            case 10:
                siteCode = "MLV";
                break;
            case 11:
                siteCode = "MPA";
                break;
            case 12:
                siteCode = "MBO";
                break;
            case 13:
                siteCode = "MPY";
                break;
            case 14:
                siteCode = "MGT";
                break;
            case 15:
                siteCode = "MHN";
                break;
            case 16:
                siteCode = "MSV";
                break;
            case 17:
                siteCode = "MNI";
                break;
            case 18:
                siteCode = "MCU";
                break;
            default:
                // Any value outside 0 to 18 goes to Errors.unreachable, and the method then
                // returns null with no request built.
                Errors.unreachable();
                return null;
        }
        // The site fetch runs under its own TaskStep and is wrapped together with the request
        // block, and that pair is wrapped again with the result block.
        return new Composite(22, new Composite(25, new TaskStep(new SiteFetchBlock(graph2, str2, new SiteId(siteCode), null, 5), 15), new RequestBlock(params, null, 2), false), new ResultBlock(3, null), false);
    }
}
