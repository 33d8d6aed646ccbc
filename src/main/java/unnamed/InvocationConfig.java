/*
 * Holds one mutable long field, c, which defaults to zero.
 */
package unnamed;

public class InvocationConfig {
    public long c;
}
