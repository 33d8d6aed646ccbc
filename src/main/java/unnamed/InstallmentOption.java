package unnamed;

import java.math.BigDecimal;

public final class InstallmentOption {
    public final int installments;
    public final BigDecimal installmentAmount;
    public final String description;

    public InstallmentOption(int installments, BigDecimal installmentAmount, String description) {
        this.installments = installments;
        this.installmentAmount = installmentAmount;
        this.description = description;
    }
}
