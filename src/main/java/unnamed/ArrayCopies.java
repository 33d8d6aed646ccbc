/*
 * Copies source from startIndex up to endIndex into destination at destinationOffset; start 2 and
 * end 5 copy 3 ints.
 */
package unnamed;

public final class ArrayCopies {

    public static void copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
