/*
 * Supplies a fresh list of modules on each call.
 */
package unnamed;

import java.util.List;

public interface ModuleListProvider {
    List createModules();
}
