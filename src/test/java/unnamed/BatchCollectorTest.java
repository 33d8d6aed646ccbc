/*
 * Checks that BatchCollector, read through SequenceIterator, splits an iterator of integers into
 * lists of at most twenty in source order and emits nothing for an empty source.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class BatchCollectorTest {
    /**
     * Builds the source 0 to count-1, wraps it with a null second argument and drains every
     * emitted batch into a list.
     */
    private static List<List<?>> batches(int count) {
        List<Integer> source = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            source.add(i);
        }
        SequenceIterator<List<?>> iterator = new SequenceIterator<>(new BatchCollector(source.iterator(), null));
        List<List<?>> out = new ArrayList<>();
        iterator.forEachRemaining(out::add);
        return out;
    }

    @Test
    public void emitsListsOfTwentyThenTheRest() {
        List<List<?>> out = batches(45);
        assertEquals(3, out.size());
        assertEquals(20, out.get(0).size());
        assertEquals(20, out.get(1).size());
        // Forty-five items give 20 + 20 + 5, so the last batch holds 40 to 44 in order.
        assertEquals(List.of(40, 41, 42, 43, 44), out.get(2));
    }

    @Test
    public void emptySourceEmitsNothing() {
        assertTrue(batches(0).isEmpty());
    }
}
