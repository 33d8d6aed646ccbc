/*
 * A one-argument function from Object to Object, with no generic typing.
 */
package unnamed;

public interface UnaryFunction {
    Object invoke(Object value);
}
