/*
 * Builds an object from the ParameterScope it is given.
 */
package unnamed;

public interface ScopedFactory {
    Object invoke(ParameterScope scope);
}
