package unnamed;

import java.math.BigDecimal;
import java.util.List;

/** An installments offer: as one payer cost, its count, amount and text; as a method's offer, its payer costs. */
public final class InstallmentOption {
    public final int installments;
    public final BigDecimal installmentAmount;
    public final String description;
    public final List<InstallmentOption> payerCosts;

    public InstallmentOption(int installments, BigDecimal installmentAmount, String description) {
        this.installments = installments;
        this.installmentAmount = installmentAmount;
        this.description = description;
        this.payerCosts = null;
    }

    public InstallmentOption(String description, List<InstallmentOption> payerCosts) {
        this.installments = 0;
        this.installmentAmount = null;
        this.description = description;
        this.payerCosts = payerCosts;
    }
}
