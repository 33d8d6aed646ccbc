/*
 * Queues operations while reserving room for their int and object arguments, then replays the
 * queue once in order and clears itself. push appends an operation and grows the node, slot and
 * object arrays. run moves a cursor along the queue and advances its int and object argument
 * windows by the counts of each operation that finishes. If an operation throws, run attaches
 * failure context to the exception and rethrows it.
 */
package unnamed;

import java.util.Arrays;

public final class OpcodeBuffer extends OperationsBase {
	public Operation[] nodes;

	public int[] slotOffsets;

	public Object[] objects;

	/**
	 * The number of queued operations. Only nodes below this index are live.
	 */
	public int size;

	/**
	 * The int argument slots reserved so far. objectCount does the same for object arguments.
	 */
	public int totalSlots;

	public int objectCount;

	public OpcodeBuffer() {
		nodes = new Operation[16];
		slotOffsets = new int[16];
		objects = new Object[16];
	}

	/**
	 * Object arguments are nulled so they can be garbage-collected. Int slots and node references
	 * stay in the arrays but fall outside size.
	 */
	public void clear() {
		size = 0;
		totalSlots = 0;
		Arrays.fill(objects, 0, objectCount, null);
		objectCount = 0;
	}

	/**
	 * An empty buffer is only cleared. A non-empty buffer is cleared after a full run, but stays
	 * filled if an operation throws.
	 */
	public void run(NodeApplier applier, SlotWriter slots, RememberManager rememberManager, ErrorContext errorContext) {
		if (isNotEmpty()) {
			OpcodeCursor nodeContext = new OpcodeCursor(this);
			OpcodeBuffer operations = (OpcodeBuffer) nodeContext.operations;

			while (true) {
				Operation node = operations.nodes[nodeContext.index];

				OperationDescriptor index = node.describe(nodeContext);

				try {
					node.execute(nodeContext, applier, slots, rememberManager, errorContext);
				} catch (Throwable exception) {
					if (errorContext != null) {
						RuntimeGlobals.attachContext(exception, new OperationFailureContext(
								index,
								slots,
								errorContext));
					}

					throw exception;
				}

				int current = nodeContext.index;
				int count = operations.size;

				// The index is read again after execute, and the loop stops when it has reached
				// size.
				if (current >= count) {
					break;
				}

				// Advance the argument windows past the operation that just ran.
				Operation finishedNode = operations.nodes[current];
				nodeContext.intArgStart += finishedNode.intArgCount;
				nodeContext.objectArgStart += finishedNode.objectArgCount;
				current++;
				nodeContext.index = current;

				if (current >= count) {
					break;
				}
			}
		}

		clear();
	}

	public boolean isEmpty() {
		return this.size == 0;
	}

	public boolean isNotEmpty() {
		return !isEmpty();
	}

	public void push(Operation node) {
		int capacity = nodes.length;

		if (size == capacity) {
			// Capacity doubles up to 1024 and then grows by 1024 at a time, so 16 becomes 32 and
			// 2048 becomes 3072.
			int newCapacity = capacity + (capacity > 1024 ? 1024 : capacity);
			Operation[] newNodes = new Operation[newCapacity];
			System.arraycopy(nodes, 0, newNodes, 0, capacity);
			nodes = newNodes;
		}

		int requiredSlots = totalSlots + node.intArgCount;
		int slotCapacity = slotOffsets.length;

		if (requiredSlots > slotCapacity) {
			int newSlotCapacity = slotCapacity + (slotCapacity > 1024 ? 1024 : slotCapacity);
			// Math.max covers an operation that needs more slots than a single growth step
			// provides.
			int[] newSlotOffsets = new int[Math.max(newSlotCapacity, requiredSlots)];

			int remaining = slotCapacity;
			ArrayCopies.copyInto(slotOffsets, newSlotOffsets, 0, 0, remaining);
			slotOffsets = newSlotOffsets;
		}

		int requiredObjects = objectCount + node.objectArgCount;
		int objectCapacity = objects.length;

		if (requiredObjects > objectCapacity) {
			int newObjectCapacity = objectCapacity + (objectCapacity > 1024 ? 1024 : objectCapacity);
			Object[] newObjects = new Object[Math.max(newObjectCapacity, requiredObjects)];
			System.arraycopy(objects, 0, newObjects, 0, objectCapacity);
			objects = newObjects;
		}

		nodes[size++] = node;
		totalSlots += node.intArgCount;

		objectCount += node.objectArgCount;
	}
}
