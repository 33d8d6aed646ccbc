/*
 * Produces an object by being called with a given ParameterScope.
 */
package unnamed;

public interface ScopeInvoker {
    Object invokeWith(ParameterScope scope);
}
