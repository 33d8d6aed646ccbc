/*
 * Checks that buildRequest installs a new ServiceFactory in the static ClientRegistry.current,
 * built from the client graph's client and the params' public key. It also checks that the
 * request's first part is itself a Composite, pairing a fetch for site "MLB" on the site graph
 * with a block that carries the params. A second build replaces the registry entry with a factory
 * for the new key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RequestBuilderTest {
    @Test
    public void picksTheSiteCodeAndReplacesTheClientRegistry() {
        Object client = new Object();
        ServiceGraph clientGraph = new ServiceGraph(() -> client);
        // The site graph's supplier returns null because only the graph's identity is compared,
        // not what it supplies.
        ServiceGraph siteGraph = new ServiceGraph(() -> null);
        RequestBuilder builder = new RequestBuilder(new ClientComponent(new ServiceModule(clientGraph)), new SiteComponent(new ServiceModule(siteGraph)));
        RequestParams params = new RequestParams(null, "public-key");
        Composite request = builder.buildRequest(params);
        ServiceFactory factory = ClientRegistry.current.factory;
        assertSame(client, factory.client);
        assertEquals("public-key", factory.id);
        // request.first is the nested Composite: its first part is a TaskStep wrapping the site
        // fetch, and its second part is the RequestBlock.
        Composite combined = (Composite) request.first;
        SiteFetchBlock fetch = (SiteFetchBlock) ((TaskStep) combined.first).target;
        assertEquals("MLB", fetch.site.code);
        assertSame(siteGraph, fetch.graph);
        assertSame(params, ((RequestBlock) combined.second).params);
        // Because each build overwrites the static registry, the factory id changes to
        // "other-key".
        builder.buildRequest(new RequestParams(null, "other-key"));
        assertEquals("other-key", ClientRegistry.current.factory.id);
    }
}
