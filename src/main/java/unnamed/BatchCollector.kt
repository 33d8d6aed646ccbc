/*
 * Splits the items of source into lists of at most 20 and hands each list to a SequenceIterator
 * collector through yieldValue, suspending after every hand-off. invoke builds a fresh instance
 * bound to the collector through create and starts it. On each resume, label picks where to
 * continue and the fields restore the iterator and counters. Labels 3 to 5 form a separate path
 * over a RingBuffer of up to 20 slots, which yields copies of its contents as it refills.
 */
package unnamed

import java.util.ArrayList
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * create passes this same source to every new instance, so a later run continues from wherever an
 * earlier one stopped reading.
 */
public class BatchCollector(
    @JvmField public val source: Iterator<*>,
    completion: Continuation<*>?
) : RestrictedSuspendLambda(completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Holds the current batch, or the RingBuffer on labels 3 to 5, while suspended.
     */
    @JvmField
    public var buffer: Any? = null

    /**
     * The iterator being read, saved across suspensions; it is set to null when nothing more will
     * be read from it.
     */
    @JvmField
    public var iterator: Iterator<*>? = null

    /**
     * Saved batch size, set to 20 on a fresh start; the loops themselves compare against the
     * literal 20.
     */
    @JvmField
    public var capacity: Int = 0

    /**
     * Saved copy of gap, which a resume at label 1 restores as skip.
     */
    @JvmField
    public var own: Int = 0

    @JvmField
    public var label: Int = 0

    /**
     * The SequenceIterator set by create; every yield goes to it.
     */
    @JvmField
    public var collector: Any? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = BatchCollector(source, completion)
        next.collector = value
        return next
    }

    /**
     * Each call builds a new instance through create and starts it with Unit, leaving this one
     * untouched.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as SequenceIterator<*>, p2 as Continuation<*>) as BatchCollector).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val collector = this.collector as SequenceIterator<Any?>?
        val state = this.label
        val suspended = COROUTINE_SUSPENDED
        var skip: Int
        val batch: ArrayList<Any?>
        val iterator: Iterator<*>
        val capacity: Int
        val gap: Int
        // Label 1 resumes the main loop after a full batch, label 2 ends after the last partial
        // batch, and labels 3 to 5 belong to the ring buffer path.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    // Ring buffer path: emit a window each time the buffer fills up.
                    val ownValue: Int
                    val capacityValue: Int
                    var ring: RingBuffer
                    if (state == 3) {
                        ownValue = this.own
                        capacityValue = this.capacity
                        val remaining = this.iterator!!
                        ring = this.buffer as RingBuffer
                        Results.throwOnFailure(result)
                        // dropFirst frees one slot before refilling from the remaining iterator.
                        ring.dropFirst()
                        while (true) {
                            val size = ring.capacity
                            val slots = ring.slots
                            if (!remaining.hasNext()) {
                                break
                            }
                            val element = remaining.next()
                            if (ring.count() == size) {
                                Errors.illegalState("ring buffer is full")
                                return null
                            }
                            val start = ring.start
                            val count = ring.count
                            // Slots wrap around. With start 15, count 7 and size 20, the new
                            // element goes to slot (15 + 7) % 20 = 2.
                            slots[(start + count) % size] = element
                            ring.count = count + 1
                            if (ring.count() == size) {
                                if (ring.count < 20) {
                                    // Capacity grows by half plus one, capped at 20: size 8
                                    // becomes 13, and size 14 becomes 22, which is cut to 20.
                                    var grown = size + (size shr 1) + 1
                                    if (grown > 20) {
                                        grown = 20
                                    }
                                    // When start is 0 the slots are already in order and a plain
                                    // copy is enough; otherwise ring.toArray fills the larger
                                    // array.
                                    val copy = if (ring.start == 0) Arrays.copyOf(slots, grown) else ring.toArray(arrayOfNulls<Any?>(grown))
                                    ring = RingBuffer(ring.count, copy)
                                    continue
                                }
                                // The window is a new ArrayList copied from the ring, so later
                                // changes to the ring do not alter a list already yielded.
                                val window = ArrayList<Any?>(ring)
                                this.collector = collector
                                this.buffer = ring
                                this.iterator = remaining
                                this.capacity = capacityValue
                                this.own = ownValue
                                this.label = 3
                                collector!!.yieldValue(window, this)
                                return suspended
                            }
                        }
                    } else {
                        if (state != 4) {
                            if (state == 5) {
                                Results.throwOnFailure(result)
                                return Unit
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ownValue = this.own
                        capacityValue = this.capacity
                        ring = this.buffer as RingBuffer
                        Results.throwOnFailure(result)
                        ring.dropFirst()
                    }
                    // Once input runs out, a copy is yielded at label 4 while the ring holds more
                    // than 20. After that, any remainder is yielded once at label 5 as the ring
                    // itself.
                    if (ring.count > 20) {
                        val window = ArrayList<Any?>(ring)
                        this.collector = collector
                        this.buffer = ring
                        this.iterator = null
                        this.capacity = capacityValue
                        this.own = ownValue
                        this.label = 4
                        collector!!.yieldValue(window, this)
                        return suspended
                    }
                    if (!ring.isEmpty()) {
                        this.collector = null
                        this.buffer = null
                        this.iterator = null
                        this.capacity = capacityValue
                        this.own = ownValue
                        this.label = 5
                        collector!!.yieldValue(ring, this)
                        return suspended
                    }
                    return Unit
                }
                Results.throwOnFailure(result)
                return Unit
            }
            skip = this.own
            capacity = this.capacity
            iterator = this.iterator!!
            Results.throwOnFailure(result)
            // A new list on each resume means the batch already yielded is never cleared or
            // refilled afterwards.
            batch = ArrayList<Any?>(20)
            gap = skip
        } else {
            Results.throwOnFailure(result)
            batch = ArrayList<Any?>(20)
            iterator = source
            skip = 0
            gap = 0
            capacity = 20
        }
        while (iterator.hasNext()) {
            val element = iterator.next()
            // skip drops that many leading elements before collecting. gap is 0 on a fresh start,
            // so nothing is dropped then.
            if (skip > 0) {
                skip--
                continue
            }
            batch.add(element)
            // Batch threshold reached — flush current group.
            if (batch.size == 20) {
                this.collector = collector
                this.buffer = batch
                this.iterator = iterator
                this.capacity = capacity
                this.own = gap
                this.label = 1
                collector!!.yieldValue(batch, this)
                return suspended
            }
        }
        // Flush any remaining items that didn't fill a complete batch.
        if (!batch.isEmpty()) {
            // Nothing is read after the last emit, so the fields are released. A resume at label 2
            // only checks the result and returns Unit.
            this.collector = null
            this.buffer = null
            this.iterator = null
            this.capacity = capacity
            this.own = gap
            this.label = 2
            collector!!.yieldValue(batch, this)
            return suspended
        }
        // An empty source yields nothing and returns Unit at once.
        return Unit
    }
}
