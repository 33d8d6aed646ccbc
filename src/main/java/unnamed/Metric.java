/*
 * Immutable record of one metric event. It bundles the identity and the attributes it concerns
 * with the application and device it came from.
 */
package unnamed;

/** One metric: name, identity, type, id, time, attributes, application and device. */
public final class Metric {
    public final String name;
    public final MetricIdentity identity;
    public final String type;
    public final String id;
    /**
     * Kept as text, in whatever format the caller supplies.
     */
    public final String time;
    /**
     * Typed as Object, so any attribute structure can be attached.
     */
    public final Object attributes;
    public final MetricApplication application;
    public final MetricDevice device;

    public Metric(String name, MetricIdentity identity, String type, String id, String time, Object attributes, MetricApplication application, MetricDevice device) {
        this.name = name;
        this.identity = identity;
        this.type = type;
        this.id = id;
        this.time = time;
        this.attributes = attributes;
        this.application = application;
        this.device = device;
    }
}
