/*
 * An immutable cardholder name together with its DocumentPayload identification, each assigned
 * once at construction.
 */
package unnamed;

public final class CardholderPayload {
    public final String name;
    public final DocumentPayload identification;

    public CardholderPayload(String name, DocumentPayload identification) {
        this.name = name;
        this.identification = identification;
    }
}
