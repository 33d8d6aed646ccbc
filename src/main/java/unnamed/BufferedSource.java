/*
 * A marker interface that adds nothing to the Okio BufferedSource it extends.
 */
package unnamed;

public interface BufferedSource extends okio.BufferedSource {
}
