/*
 * An iterator that yields its single value once, then marks it consumed by storing the
 * UNINITIALIZED sentinel.
 */
package unnamed;

public final class SingleValueIterator extends AbstractIterator {

    /**
     * A fresh object used as the marker, so null or any caller value can still be yielded once.
     */
    public final static Object UNINITIALIZED = new Object();

    public Object value;

    public SingleValueIterator(final Object value) {
        super(2);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return this.value != UNINITIALIZED;
    }

    @Override
    public final Object next() {
        final Object value = this.value;
        final Object uninitialized = SingleValueIterator.UNINITIALIZED;
        if (value != uninitialized) {
            this.value = uninitialized;
            return value;
        }
        // Calling next a second time throws NoSuchElement through the helper.
        ThrowHelpers.throwNoSuchElement();
        return null;
    }
}
