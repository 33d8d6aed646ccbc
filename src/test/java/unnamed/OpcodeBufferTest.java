package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class OpcodeBufferTest {
    final List<Object> log = new ArrayList<>();

    Operation op(int ints, RuntimeException failure) {
        return new Operation(ints, 1, 0) {
            @Override
            public void execute(OpcodeCursor cursor, NodeApplier applier, SlotWriter slots, RememberManager rm, ErrorContext errors) {
                if (failure != null) throw failure;
                log.add(cursor.getObject(0));
            }
        };
    }

    static void push(OpcodeBuffer buffer, Operation op, Object arg) {
        buffer.push(op);
        buffer.objects[buffer.objectCount - 1] = arg;
    }

    @Test
    public void runsInOrderWithArgumentsThenClears() {
        OpcodeBuffer buffer = new OpcodeBuffer();
        push(buffer, op(2, null), "a");
        push(buffer, op(0, null), "b");
        push(buffer, op(1, null), "c");
        buffer.run(null, null, new RememberManager(), null);
        assertEquals(List.of("a", "b", "c"), log);
        assertTrue(buffer.isEmpty());
        assertNull(buffer.objects[0]);
    }

    @Test
    public void growsByDoublingThenBy1024() {
        OpcodeBuffer buffer = new OpcodeBuffer();
        Operation op = op(1, null);
        for (int i = 0; i < 17; i++) push(buffer, op, i);
        assertEquals(32, buffer.nodes.length);
        assertEquals(32, buffer.slotOffsets.length);
        assertEquals(32, buffer.objects.length);
        for (int i = 17; i < 2049; i++) push(buffer, op, i);
        assertEquals(3072, buffer.nodes.length);
        assertEquals(3072, buffer.objects.length);
        buffer.run(null, null, null, null);
        assertEquals(2049, log.size());
        assertEquals(2048, log.get(2048));
    }

    @Test
    public void failingOperationGetsItsDescriptorAndBufferStays() {
        OpcodeBuffer buffer = new OpcodeBuffer();
        RuntimeException failure = new IllegalStateException("boom");
        Operation failing = op(0, failure);
        push(buffer, op(0, null), "a");
        push(buffer, failing, "b");
        try {
            buffer.run(null, new SlotWriter(), null, new ErrorContext());
            fail();
        } catch (IllegalStateException e) {
            assertSame(failure, e);
            OperationFailureContext context = (OperationFailureContext) e.getSuppressed()[0];
            assertSame(failing, context.descriptor.operation);
            assertEquals(1, context.descriptor.index);
        }
        assertEquals(2, buffer.size);
        RuntimeException plain = new IllegalStateException();
        OpcodeBuffer other = new OpcodeBuffer();
        push(other, op(0, plain), "x");
        assertThrows(IllegalStateException.class, () -> other.run(null, null, null, null));
        assertEquals(0, plain.getSuppressed().length);
    }

    @Test
    public void objectArrayGoesDownPerElementAndResultIsRemembered() {
        OpcodeBuffer buffer = new OpcodeBuffer();
        push(buffer, ObjectArrayOpcode.INSTANCE, new Object[] {"x", "y"});
        bz1 value = new bz1();
        push(buffer, ResultApplier.INSTANCE, value);
        RememberManager rm = new RememberManager();
        buffer.run(log::add, null, rm, null);
        assertEquals(List.of("x", "y"), log);
        assertSame(value, rm.c.elements[0]);
        assertEquals(1, rm.c.size);
        assertSame(value, rm.g.content[0]);
    }
}
