/*
 * Pairs an error string with a BigDecimal amount, both final and set once.
 */
package unnamed;

import java.math.BigDecimal;

public final class InstallmentsErrorData {
    public final String error;
    public final BigDecimal amount;

    public InstallmentsErrorData(String error, BigDecimal amount) {
        this.error = error;
        this.amount = amount;
    }
}
