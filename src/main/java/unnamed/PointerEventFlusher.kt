/*
 * Runs an endless frame loop for a CompositionScheduler. It parks until the scheduler reports
 * pending work, then runs one frame through the FrameClock with a FrameCallback that reuses
 * working lists and sets created once per loop. Afterwards, under the scheduler's lock, it empties
 * the movable-content bookkeeping and pairs each pending reference with the state removed for it.
 * The companion's helpers use the same lock: one empties the working collections, releasing and
 * discarding the compositions held in them, and the other moves the scheduler's pending references
 * into a caller's list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Frame loop of a [CompositionScheduler]: waits until work is pending, runs a frame through the
 * frame clock and afterwards takes out the states of the content references that were left over.
 */
class PointerEventFlusher(
    private val pointerState: CompositionScheduler
) : suspend (CoroutineScope, FrameClock) -> Nothing {

    companion object {
        /**
         * Clears the pending lists and sets, releasing and discarding the compositions held in them.
         */
        @JvmStatic
        fun clearAndDispose(
            scheduler: CompositionScheduler,
            pointerEventsEntries: MutableList<*>,
            editorEventQueue: MutableList<*>,
            dispatchingEventQueue: MutableList<*>,
            drawingOrder: ObjectHashSet,
            applicationOrder: ObjectHashSet,
            eddgeOrder: ObjectHashSet,
            callbackOrder: ObjectHashSet,
        ) {
            // The whole cleanup runs in one hold of the scheduler's lock, so no other thread
            // holding that lock sees the collections half emptied.
            synchronized(scheduler.lock) {
                pointerEventsEntries.clear()
                editorEventQueue.clear()

                val size = dispatchingEventQueue.size
                for (i in 0 until size) {
                    // Each queued composition is released and then discarded by the scheduler
                    // before the queue itself is cleared.
                    val composition = dispatchingEventQueue[i] as ManagedComposition
                    composition.release()
                    scheduler.discard(composition)
                }
                dispatchingEventQueue.clear()

                // Each metadata word covers eight slots; a slot byte below 0x80 holds an element.
                val drawingElements = drawingOrder.elements
                val drawingMetadata = drawingOrder.metadata
                // The final metadata word is never scanned. With three words the last index is 1,
                // so groups 0 and 1 are read. An empty metadata array gives -1 and skips the loop.
                val drawingLastIndex = drawingMetadata.size - 2
                if (drawingLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = drawingMetadata[group]
                        // A group is skipped when the mask test finds every byte with its high bit
                        // set and its lowest bit clear. Such bytes are all at or above 0x80, so
                        // none of them holds an element.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This is 8 for every group before the last. On the last group, the
                            // difference is 0, its inverse is -1, and the unsigned shift gives 1,
                            // so only 7 slots are read. For example, group 1 with last index 1
                            // yields 7.
                            val slotCount = 8 - ((group - drawingLastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 0x80L) {
                                    val composition = drawingElements[(group shl 3) + slot] as ManagedComposition
                                    composition.release()
                                    scheduler.discard(composition)
                                }
                                // Moves the next slot's byte into the low eight bits for the test
                                // above.
                                slots = slots shr 8
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // right after it.
                            if (slotCount != 8) break
                        }
                        if (group == drawingLastIndex) break
                        group++
                    }
                }
                // The set is cleared only after every held composition has been released and
                // discarded.
                drawingOrder.clear()

                val applicationElements = applicationOrder.elements
                val applicationMetadata = applicationOrder.metadata
                val applicationLastIndex = applicationMetadata.size - 2
                if (applicationLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = applicationMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - applicationLastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // Compositions in this set have their pending changes applied
                                // rather than being released and discarded.
                                if ((slots and 0xffL) < 0x80L) {
                                    (applicationElements[(group shl 3) + slot] as ManagedComposition).applyPending()
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) break
                        }
                        if (group == applicationLastIndex) break
                        group++
                    }
                }
                applicationOrder.clear()

                // This set is emptied without visiting its elements.
                eddgeOrder.clear()

                // Handled the same way as the drawing set: each held composition is released and
                // discarded before the set is cleared.
                val callbackElements = callbackOrder.elements
                val callbackMetadata = callbackOrder.metadata
                val callbackLastIndex = callbackMetadata.size - 2
                if (callbackLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = callbackMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - callbackLastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 0x80L) {
                                    val composition = callbackElements[(group shl 3) + slot] as ManagedComposition
                                    composition.release()
                                    scheduler.discard(composition)
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) break
                        }
                        if (group == callbackLastIndex) break
                        group++
                    }
                }
                callbackOrder.clear()
            }
        }

        /**
         * Replaces the given list's contents with the scheduler's pending references and then
         * empties the scheduler's list. The copy and the clear happen in one lock hold, so no
         * reference added by another thread holding the lock falls between them. The target list
         * is cleared before the lock is taken.
         */
        @JvmStatic
        fun drainEvents(dispatchingEventQueue: MutableList<ContentReference>, scheduler: CompositionScheduler) {
            dispatchingEventQueue.clear()

            synchronized(scheduler.lock) {
                val pending = scheduler.pendingReferences
                val size = pending.size
                for (i in 0 until size) {
                    dispatchingEventQueue.add(pending[i] as ContentReference)
                }
                scheduler.pendingReferences.clear()
            }
        }
    }

    /**
     * The return type is Nothing because the loop below has no exit, so the call ends only through
     * an exception such as cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope, collector: FrameClock): Nothing {
        // Allocated once and passed to every frame's callback, so successive frames reuse these
        // collections instead of allocating new ones.
        val pendingEntries = ArrayList<Any?>()
        val pendingAdds = ArrayList<Any?>()
        val pendingChanges = ArrayList<Any?>()
        val firstMap = ObjectHashSet()
        val secondMap = ObjectHashSet()
        val thirdMap = ObjectHashSet()
        val activeSet = SetView(thirdMap)
        val fourthMap = ObjectHashSet()

        while (true) {
            // Takes and releases the lock with an empty body, so the loop waits here while another
            // thread holds it.
            synchronized(pointerState.lock) {}

            // Parks the continuation on the scheduler until it reports pending work.
            if (!pointerState.hasPendingWork()) {
                // Pending work is checked again under the lock. If work arrived after the unlocked
                // check, the continuation resumes at once instead of being stored, so a wake-up
                // cannot be missed. The resume call runs after the lock is released.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val resumeNow = synchronized(pointerState.lock) {
                        if (pointerState.hasPendingWork()) {
                            continuation
                        } else {
                            // Left on the scheduler; this coroutine stays suspended until
                            // something resumes it.
                            pointerState.workContinuation = continuation
                            null
                        }
                    }
                    resumeNow?.resume(Unit)
                }
            }

            // If the scheduler declines a frame, the loop goes back to waiting for work.
            if (!CompositionScheduler.shouldRunFrame(pointerState)) continue

            collector.withFrame(
                FrameCallback(
                    pointerState,
                    thirdMap,
                    fourthMap,
                    pendingEntries,
                    pendingAdds,
                    firstMap,
                    pendingChanges,
                    secondMap,
                    activeSet,
                )
            )

            // Snapshots and clears the movable bookkeeping in one lock hold. Each pending
            // reference is paired with whatever state it had in movableStates, or null if it had
            // none. States with no pending reference are dropped by the final clear. With no
            // pending movables, the shared empty list is returned and nothing is cleared.
            val unusedStates = synchronized(pointerState.lock) {
                val pendingMovables = pointerState.pendingMovables
                if (pendingMovables.size != 0) {
                    val references = ObjectCollections.toList(pendingMovables)
                    pointerState.pendingMovables.clear()
                    val movableIndex = pointerState.movableIndex
                    (movableIndex.primary as ObjectIndex).clear()
                    (movableIndex.secondary as ObjectIndex).clear()
                    pointerState.movableOwners.clear()
                    val result = ObjectList(references.size)
                    val content = references.content
                    val count = references.size
                    for (i in 0 until count) {
                        val reference = content[i] as ContentReference
                        val state = pointerState.movableStates.remove(reference)
                        result.add(EntryPair(reference, state))
                    }
                    pointerState.movableStates.clear()
                    result
                } else {
                    ObjectLists.EMPTY
                }
            }

            val entries = unusedStates.content
            val entryCount = unusedStates.size
            for (i in 0 until entryCount) {
                val entry = entries[i] as EntryPair
                val reference = entry.first as ContentReference?
                val state = entry.second as ContentState?
            }
        }
    }
}
