/*
 * Pairs an installments description with a BigDecimal amount; both fields are final and set once
 * by the constructor.
 */
package unnamed;

import java.math.BigDecimal;

public final class InstallmentsData {
    public final String description;
    public final BigDecimal amount;

    public InstallmentsData(String description, BigDecimal amount) {
        this.description = description;
        this.amount = amount;
    }
}
