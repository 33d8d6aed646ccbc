/*
 * Abstract base for Qualifier implementations that adds no members of its own.
 */
package unnamed;

public abstract class AbstractQualifier implements Qualifier {
}
