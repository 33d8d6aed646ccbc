/*
 * Holds two strings, both fixed when the object is built.
 */
package unnamed;

/** A metric's user identity. */
public final class MetricIdentity {
    public final String a;
    public final String b;

    public MetricIdentity(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
