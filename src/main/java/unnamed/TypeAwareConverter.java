/*
 * Converts a request call into a value and reports the Type of that value.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeAwareConverter {

    Type getValueType();
    Object convert(RequestCall resp);
}
