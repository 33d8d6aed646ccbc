package unnamed;

import kotlin.coroutines.Continuation;

/** Fetches a site's data for the public key from the graph's services. */
public final class SiteFetchBlock {
    public final ServiceGraph graph;
    public final String id;
    public final SiteId site;
    public final int kind;

    public SiteFetchBlock(ServiceGraph graph, String id, SiteId site, Continuation completion, int kind) {
        this.graph = graph;
        this.id = id;
        this.site = site;
        this.kind = kind;
    }
}
