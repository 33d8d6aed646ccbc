/*
 * Two process-wide static maps, keyed by string, holding resolver entries and factor assertions.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MultiFactorHandler {
    public static final Map<String, ResolverEntry> resolvers = new HashMap<>();
    public static final Map<String, FactorAssertion> assertions = new HashMap<>();
}
