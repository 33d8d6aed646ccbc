/*
 * Same shape as Cardholder: an immutable pair of a name and a document number.
 */
package unnamed;

public final class CardholderData {
    public final String name;
    public final String documentNumber;

    public CardholderData(String name, String documentNumber) {
        this.name = name;
        this.documentNumber = documentNumber;
    }
}
