/*
 * Carries bin, a processing mode and an amount for an installments request; bin is a boxed
 * Integer, so it can be null.
 */
package unnamed;

import java.math.BigDecimal;

public final class InstallmentsRequest {
    public final Integer bin;
    public final String processingMode;
    public final BigDecimal amount;

    public InstallmentsRequest(Integer bin, String processingMode, BigDecimal amount) {
        this.bin = bin;
        this.processingMode = processingMode;
        this.amount = amount;
    }
}
