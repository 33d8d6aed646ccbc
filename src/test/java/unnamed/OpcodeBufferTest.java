package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class OpcodeBufferTest {
	final List<Object> log = new ArrayList<>();

	Operation op(int ints, RuntimeException failure) {
		return new Operation(ints, 1, 0) {
			@Override
			public void execute(OpcodeCursor c, NodeApplier a, SlotWriter s, RememberManager r, ErrorContext e) {
				if (failure != null) throw failure;
				log.add(c.getObject(0));
			}
		};
	}

	static void push(OpcodeBuffer buffer, Operation op, Object arg) {
		buffer.push(op);
		buffer.objects[buffer.objectCount - 1] = arg;
	}

	@Test
	public void runsInOrderWithArgumentsThenClears() {
		OpcodeBuffer b = new OpcodeBuffer();
		push(b, op(2, null), "a");
		push(b, op(0, null), "b");
		push(b, op(1, null), "c");
		b.run(null, null, null, null);
		assertEquals(List.of("a", "b", "c"), log);
		assertTrue(b.isEmpty() && b.objects[0] == null);
	}

	@Test
	public void growsByDoublingThenBy1024() {
		OpcodeBuffer b = new OpcodeBuffer();
		Operation op = op(1, null);
		for (int i = 0; i < 17; i++) push(b, op, i);
		assertTrue(b.nodes.length == 32 && b.slotOffsets.length == 32 && b.objects.length == 32);
		for (int i = 17; i < 2049; i++) push(b, op, i);
		assertEquals(3072, b.nodes.length);
		assertEquals(3072, b.slotOffsets.length);
		b.run(null, null, null, null);
		assertEquals(2048, log.get(2048));
	}

	@Test
	public void failingOperationGetsItsDescriptorAndBufferStays() {
		OpcodeBuffer b = new OpcodeBuffer();
		RuntimeException failure = new IllegalStateException();
		Operation failing = op(0, failure);
		push(b, op(0, null), "a");
		push(b, failing, "b");
		assertSame(failure, assertThrows(RuntimeException.class, () -> b.run(null, null, null, new ErrorContext())));
		OperationFailureContext context = (OperationFailureContext) failure.getSuppressed()[0];
		assertSame(failing, context.descriptor.operation);
		assertEquals(1, context.descriptor.index);
		assertEquals(2, b.size);
		assertThrows(RuntimeException.class, () -> b.run(null, null, null, null));
		assertEquals(1, failure.getSuppressed().length);
	}

	@Test
	public void objectArrayGoesDownPerElementAndResultIsRemembered() {
		OpcodeBuffer b = new OpcodeBuffer();
		push(b, ObjectArrayOpcode.INSTANCE, new Object[] {"x", "y"});
		bz1 value = new bz1();
		push(b, ResultApplier.INSTANCE, value);
		RememberManager rm = new RememberManager();
		b.run(log::add, null, rm, null);
		assertEquals(List.of("x", "y"), log);
		assertTrue(rm.c.elements[0] == value && rm.c.size == 1 && rm.g.content[0] == value);
	}
}
