/*
 * An interface with no methods, used only as a type tag.
 */
package unnamed;

public interface TaskContract {
}
