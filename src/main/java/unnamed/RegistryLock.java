package unnamed;

/** The lock guarding ClientRegistry.current. */
public final class RegistryLock {
}
