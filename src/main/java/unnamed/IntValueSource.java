/*
 * Supplies a boxed Integer, so an implementation may return null.
 */
package unnamed;

public interface IntValueSource {
    Integer getIntValue();
}
