/*
 * Arranges items of the given sizes within totalSize and writes the results into outPositions.
 */
package unnamed;

public interface HorizontalArrangement {
    void computeOffsets(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
