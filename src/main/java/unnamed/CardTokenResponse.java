/*
 * Holds a card-token reply that Gson reads from JSON, with each field bound to its wire key by
 * @SerializedName. Every field starts as null and is set by Gson's reflective field binding, so
 * any key missing from the JSON stays null and reaches callers through the getters. equals,
 * hashCode and toString all walk the same twenty fields in declaration order, which gives
 * instances value semantics: two replies with identical field values are equal, hash alike and
 * print alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CardTokenResponse {

    /**
     * Boxed and reference-typed fields are used throughout so that an absent JSON key shows up as
     * null rather than as a default such as 0 or false.
     */
    @SerializedName("id")
    private final String id = null;

    /**
     * Stays null unless the reply carries a public_key entry; nothing here checks its format.
     */
    @SerializedName("public_key")
    private final String publicKey = null;

    @SerializedName("card_id")
    private final String cardId = null;

    @SerializedName("luhnValidation")
    private final Boolean luhnValidation = null;

    @SerializedName("status")
    private final String status = null;

    @SerializedName("dateUsed")
    private final String dateUsed = null;

    @SerializedName("date_created")
    private final String dateCreated = null;

    @SerializedName("date_last_updated")
    private final String dateLastUpdated = null;

    @SerializedName("date_due")
    private final String dateDue = null;

    /**
     * Integer rather than int, so a reply without cardNumberLength gives null from
     * getCardNumberLength instead of 0.
     */
    @SerializedName("cardNumberLength")
    private final Integer cardNumberLength = null;

    @SerializedName("truncCardNumber")
    private final String truncCardNumber = null;

    @SerializedName("securityCodeLength")
    private final Integer securityCodeLength = null;

    @SerializedName("expiration_month")
    private final Integer expirationMonth = null;

    @SerializedName("expiration_year")
    private final Integer expirationYear = null;

    @SerializedName("first_six_digits")
    private final String firstSixDigits = null;

    @SerializedName("last_four_digits")
    private final String lastFourDigits = null;

    @SerializedName("liveMode")
    private final Boolean liveMode = null;

    @SerializedName("require_esc")
    private final Boolean requireEsc = null;

    /**
     * Nested object that Gson builds from the cardholder JSON object; its own equals and hashCode
     * take part in this class's equals and hashCode.
     */
    @SerializedName("cardholder")
    private final Cardholder cardholder = null;

    /**
     * Read from the esc key; it counts toward equals, hashCode and toString.
     */
    @SerializedName("esc")
    private final String esc = null;

    /**
     * Returns the raw card_id value, or null when the reply has none.
     */
    public final String getCardId() {
        return this.cardId;
    }

    public final Integer getCardNumberLength() {
        return this.cardNumberLength;
    }

    public final Cardholder getCardholder() {
        return this.cardholder;
    }

    public final String getDateCreated() {
        return this.dateCreated;
    }

    public final String getDateDue() {
        return this.dateDue;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal, so replies that both lack a key still match
     * on it.
     */
    @Override
    public final boolean equals(Object o) {
        // A reference match returns at once and skips all twenty comparisons.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false without a separate check.
        if (!(o instanceof CardTokenResponse)) {
            return false;
        }
        CardTokenResponse other = (CardTokenResponse) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKey, other.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardId, other.cardId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.luhnValidation, other.luhnValidation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateUsed, other.dateUsed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateCreated, other.dateCreated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateLastUpdated, other.dateLastUpdated)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateDue, other.dateDue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardNumberLength, other.cardNumberLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.truncCardNumber, other.truncCardNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.securityCodeLength, other.securityCodeLength)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationMonth, other.expirationMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expirationYear, other.expirationYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstSixDigits, other.firstSixDigits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFourDigits, other.lastFourDigits)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveMode, other.liveMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requireEsc, other.requireEsc)) {
            return false;
        }
        // Delegates to Cardholder.equals, so nested holders compare by value only if that class
        // defines it.
        if (!Intrinsics.areEqual(this.cardholder, other.cardholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.esc, other.esc)) {
            return false;
        }
        // Reached only when all twenty fields matched.
        return true;
    }

    public final String getDateLastUpdated() {
        return this.dateLastUpdated;
    }

    public final Integer getExpirationMonth() {
        return this.expirationMonth;
    }

    public final Integer getExpirationYear() {
        return this.expirationYear;
    }

    /**
     * Folds the fields in the same order as equals with the usual 31 multiplier, counting a null
     * field as 0, so equal objects hash equally. Int overflow wraps silently.
     */
    @Override
    public final int hashCode() {
        // Trace: with every field null the result is 0. With only esc set it is esc.hashCode().
        // With only id set it is id.hashCode() times 31 to the 19th power, wrapped to int.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
        result = (result + (this.publicKey == null ? 0 : this.publicKey.hashCode())) * 31;
        result = (result + (this.cardId == null ? 0 : this.cardId.hashCode())) * 31;
        result = (result + (this.luhnValidation == null ? 0 : this.luhnValidation.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.dateUsed == null ? 0 : this.dateUsed.hashCode())) * 31;
        result = (result + (this.dateCreated == null ? 0 : this.dateCreated.hashCode())) * 31;
        result = (result + (this.dateLastUpdated == null ? 0 : this.dateLastUpdated.hashCode())) * 31;
        result = (result + (this.dateDue == null ? 0 : this.dateDue.hashCode())) * 31;
        result = (result + (this.cardNumberLength == null ? 0 : this.cardNumberLength.hashCode())) * 31;
        result = (result + (this.truncCardNumber == null ? 0 : this.truncCardNumber.hashCode())) * 31;
        result = (result + (this.securityCodeLength == null ? 0 : this.securityCodeLength.hashCode())) * 31;
        result = (result + (this.expirationMonth == null ? 0 : this.expirationMonth.hashCode())) * 31;
        result = (result + (this.expirationYear == null ? 0 : this.expirationYear.hashCode())) * 31;
        result = (result + (this.firstSixDigits == null ? 0 : this.firstSixDigits.hashCode())) * 31;
        result = (result + (this.lastFourDigits == null ? 0 : this.lastFourDigits.hashCode())) * 31;
        result = (result + (this.liveMode == null ? 0 : this.liveMode.hashCode())) * 31;
        result = (result + (this.requireEsc == null ? 0 : this.requireEsc.hashCode())) * 31;
        result = (result + (this.cardholder == null ? 0 : this.cardholder.hashCode())) * 31;
        // esc is added last without a further multiply by 31, so it enters the hash with weight 1.
        return result + (this.esc == null ? 0 : this.esc.hashCode());
    }

    public final String getFirstSixDigits() {
        return this.firstSixDigits;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastFourDigits() {
        return this.lastFourDigits;
    }

    public final Boolean getLiveMode() {
        return this.liveMode;
    }

    public final Boolean getLuhnValidation() {
        return this.luhnValidation;
    }

    public final String getPublicKey() {
        return this.publicKey;
    }

    public final Boolean getRequireEsc() {
        return this.requireEsc;
    }

    public final Integer getSecurityCodeLength() {
        return this.securityCodeLength;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTruncCardNumber() {
        return this.truncCardNumber;
    }

    /**
     * Builds the text in field order, partly through the StringBuilders helpers and partly through
     * direct append calls. Null fields print as the word null because StringBuilder.append renders
     * a null reference that way.
     */
    @Override
    public final String toString() {
        // Starts the builder with the class name, then id and publicKey, ending on the label for
        // cardId, which the next append fills in.
        StringBuilder builder = StringBuilders.of("CardTokenResponse(id=", this.id, ", publicKey=", this.publicKey, ", cardId=");
        builder.append(this.cardId);
        builder.append(", luhnValidation=");
        builder.append(this.luhnValidation);
        builder.append(", status=");
        // Each helper call adds the value and label pairs passed to it, continuing the chain from
        // where the previous append stopped.
        StringBuilders.append(builder, this.status, ", dateUsed=", this.dateUsed, ", dateCreated=");
        StringBuilders.append(builder, this.dateCreated, ", dateLastUpdated=", this.dateLastUpdated, "");
        builder.append(this.dateDue);
        builder.append(", cardNumberLength=");
        builder.append(this.cardNumberLength);
        builder.append(", truncCardNumber=");
        builder.append(this.truncCardNumber);
        builder.append(", securityCodeLength=");
        builder.append(this.securityCodeLength);
        builder.append(", expirationMonth=");
        builder.append(this.expirationMonth);
        builder.append(", expirationYear=");
        builder.append(this.expirationYear);
        builder.append(", firstSixDigits=");
        StringBuilders.append(builder, this.firstSixDigits, ", lastFourDigits=", this.lastFourDigits, ", liveMode=");
        // Finishes the chain with the Boolean flags, the cardholder's own toString, esc and the
        // closing parenthesis.
        return builder.append(this.liveMode).append(", requireEsc=").append(this.requireEsc).append(", cardholder=")
                .append(this.cardholder).append("").append(this.esc).append(")").toString();
    }
}
