/*
 * Holds nullMarker, a single shared Object whose only feature is its identity.
 */
package unnamed;

public final class FlowMarkers {
    public static final Object nullMarker = new Object();
}
