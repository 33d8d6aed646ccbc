/*
 * Holds a card's payment method as nested parts: Details for the brand id, and Settings for the
 * card number and security code FieldSettings. The type id and status sit beside them as plain
 * strings.
 */
package unnamed;

/** A card's payment method: brand (details), type, status and field lengths. */
public final class PaymentMethod {
    /**
     * May be null; getId then returns null instead of throwing.
     */
    public final Details details;
    public final String typeId;
    public final String status;
    public final Settings settings;

    public PaymentMethod(Details details, String typeId, String status, Settings settings) {
        this.details = details;
        this.typeId = typeId;
        this.status = status;
        this.settings = settings;
    }

    /** The card screen's names: the brand id and the payment type. */
    public String getId() {
        return details == null ? null : details.id;
    }

    public String getPaymentTypeId() {
        return typeId;
    }

    public static final class Details {
        public final String id;

        public Details(String id) {
            this.id = id;
        }
    }

    /**
     * Holds one FieldSetting per input field, and neither is checked for null.
     */
    public static final class Settings {
        public final FieldSetting cardNumber;
        public final FieldSetting securityCode;

        public Settings(FieldSetting cardNumber, FieldSetting securityCode) {
            this.cardNumber = cardNumber;
            this.securityCode = securityCode;
        }
    }

    public static final class FieldSetting {
        /**
         * Boxed, so an absent length is held as null.
         */
        public final Integer length;

        public FieldSetting(Integer length) {
            this.length = length;
        }
    }
}
