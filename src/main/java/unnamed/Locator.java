package unnamed;

/** A device-info locator item. */
public final class Locator {
}
