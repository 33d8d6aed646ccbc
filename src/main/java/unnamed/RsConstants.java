/*
 * Exposes SharedState.DEFAULT as the INSTANCE constant to every class implementing this interface.
 */
package unnamed;

public interface RsConstants {
    SharedState INSTANCE = SharedState.DEFAULT;
}
