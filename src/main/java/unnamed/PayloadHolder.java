/*
 * Mutable box for a single Payload; the field is null until assigned.
 */
package unnamed;

public final class PayloadHolder {
   public Payload value;
}
