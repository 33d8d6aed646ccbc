/*
 * Looks up a value by class and an optional qualifier.
 */
package unnamed;

import kotlin.reflect.KClass;

public interface ParameterScope {
    Object get(KClass type, Object qualifier);
}
