/*
 * Creates layout specs from a width, a height and constraints. DEFAULT_SPEC holds a spec with a
 * null first value and both ints set to -1.
 */
package unnamed;

public interface SpecFactory {
    public static final LayoutSpec DEFAULT_SPEC = new LayoutSpec(null, -1, -1);
    LayoutSpec createSpec(int width, int height, int constraints);
}
