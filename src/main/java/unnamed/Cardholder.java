/*
 * Immutable pair of a cardholder name and a document number; either may be null.
 */
package unnamed;

public final class Cardholder {
    public final String name;
    public final String documentNumber;

    public Cardholder(String name, String documentNumber) {
        this.name = name;
        this.documentNumber = documentNumber;
    }
}
