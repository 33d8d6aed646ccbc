/*
 * Immutable pair of two strings, number and type, fixed at construction.
 */
package unnamed;

public final class DocumentPayload {
    public final String number;
    public final String type;

    public DocumentPayload(String number, String type) {
        this.number = number;
        this.type = type;
    }
}
