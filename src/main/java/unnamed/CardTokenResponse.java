package unnamed;

public final class CardTokenResponse {

    @v72("id")
    private final String id = null;

    @v72("public_key")
    private final String publicKey = null;

    @v72("card_id")
    private final String cardId = null;

    @v72("luhnValidation")
    private final Boolean luhnValidation = null;

    @v72("status")
    private final String status = null;

    @v72("dateUsed")
    private final String dateUsed = null;

    @v72("date_created")
    private final String dateCreated = null;

    @v72("date_last_updated")
    private final String dateLastUpdated = null;

    @v72("date_due")
    private final String dateDue = null;

    @v72("cardNumberLength")
    private final Integer cardNumberLength = null;

    @v72("truncCardNumber")
    private final String truncCardNumber = null;

    @v72("securityCodeLength")
    private final Integer securityCodeLength = null;

    @v72("expiration_month")
    private final Integer expirationMonth = null;

    @v72("expiration_year")
    private final Integer expirationYear = null;

    @v72("first_six_digits")
    private final String firstSixDigits = null;

    @v72("last_four_digits")
    private final String lastFourDigits = null;

    @v72("liveMode")
    private final Boolean liveMode = null;

    @v72("require_esc")
    private final Boolean requireEsc = null;

    @v72("cardholder")
    private final bl cardholder = null;

    @v72("esc")
    private final String esc = null;

    public final String getCardId() {
        return this.cardId;
    }

    public final Integer getCardNumberLength() {
        return this.cardNumberLength;
    }

    public final bl getCardholder() {
        return this.cardholder;
    }

    public final String getDateCreated() {
        return this.dateCreated;
    }

    public final String getDateDue() {
        return this.dateDue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardTokenResponse)) {
            return false;
        }
        CardTokenResponse other = (CardTokenResponse) o;
        if (!uy0.g(this.id, other.id)) {
            return false;
        }
        if (!uy0.g(this.publicKey, other.publicKey)) {
            return false;
        }
        if (!uy0.g(this.cardId, other.cardId)) {
            return false;
        }
        if (!uy0.g(this.luhnValidation, other.luhnValidation)) {
            return false;
        }
        if (!uy0.g(this.status, other.status)) {
            return false;
        }
        if (!uy0.g(this.dateUsed, other.dateUsed)) {
            return false;
        }
        if (!uy0.g(this.dateCreated, other.dateCreated)) {
            return false;
        }
        if (!uy0.g(this.dateLastUpdated, other.dateLastUpdated)) {
            return false;
        }
        if (!uy0.g(this.dateDue, other.dateDue)) {
            return false;
        }
        if (!uy0.g(this.cardNumberLength, other.cardNumberLength)) {
            return false;
        }
        if (!uy0.g(this.truncCardNumber, other.truncCardNumber)) {
            return false;
        }
        if (!uy0.g(this.securityCodeLength, other.securityCodeLength)) {
            return false;
        }
        if (!uy0.g(this.expirationMonth, other.expirationMonth)) {
            return false;
        }
        if (!uy0.g(this.expirationYear, other.expirationYear)) {
            return false;
        }
        if (!uy0.g(this.firstSixDigits, other.firstSixDigits)) {
            return false;
        }
        if (!uy0.g(this.lastFourDigits, other.lastFourDigits)) {
            return false;
        }
        if (!uy0.g(this.liveMode, other.liveMode)) {
            return false;
        }
        if (!uy0.g(this.requireEsc, other.requireEsc)) {
            return false;
        }
        if (!uy0.g(this.cardholder, other.cardholder)) {
            return false;
        }
        if (!uy0.g(this.esc, other.esc)) {
            return false;
        }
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

    @Override
    public final int hashCode() {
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

    @Override
    public final String toString() {
        StringBuilder builder = fa.u("CardTokenResponse(id=", this.id, ", publicKey=", this.publicKey, ", cardId=");
        builder.append(this.cardId);
        builder.append(", luhnValidation=");
        builder.append(this.luhnValidation);
        builder.append(", status=");
        ce2.m(builder, this.status, ", dateUsed=", this.dateUsed, ", dateCreated=");
        ce2.m(builder, this.dateCreated, ", dateLastUpdated=", this.dateLastUpdated, "");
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
        ce2.m(builder, this.firstSixDigits, ", lastFourDigits=", this.lastFourDigits, ", liveMode=");
        return builder.append(this.liveMode).append(", requireEsc=").append(this.requireEsc).append(", cardholder=")
                .append(this.cardholder).append("").append(this.esc).append(")").toString();
    }
}
