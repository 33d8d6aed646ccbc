/*
 * A single-method interface whose execute2 returns an Object result.
 */
package unnamed;

public interface TransactionBody {
    Object execute2();
}
