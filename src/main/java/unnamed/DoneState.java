/*
 * A ProgressState subclass that adds no fields or methods.
 */
package unnamed;

public final class DoneState extends ProgressState {
}
