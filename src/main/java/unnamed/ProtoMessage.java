/*
 * Provides a small protobuf-lite runtime: subclasses answer dynamicMethod with an int code, such
 * as a new instance, a builder or the default instance. readFields decodes the wire format into a
 * map of field number to value. It uses readVarint and skip, which share a one-element position
 * array. parseFrom runs readFields only so that malformed input throws, and then returns a new
 * mutable instance from the default. toByteString collects writeFields output, which subclasses
 * write with writeBytes and writeVarint.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

/** A protobuf-lite message: its runtime parts are reached through dynamicMethod. */
public abstract class ProtoMessage implements Cloneable {
    public static final int NEW_MUTABLE_INSTANCE = 1;
    public static final int NEW_BUILDER = 2;
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int GET_DEFAULT_INSTANCE = 4;
    public static final int GET_PARSER = 5;
    public static final int GET_MEMOIZED_IS_INITIALIZED = 6;

    public abstract Object dynamicMethod(int method);

    /**
     * A new instance from the wire data. Which fields are set comes from a message's info; the
     * info of these messages names none, so every field is read and skipped as unknown.
     */
    public static ProtoMessage parseFrom(ProtoMessage defaultInstance, ProtoBytes data) throws InvalidProtoException {
        // The returned map is discarded, so the call only checks the data; a bad tag, wire type or
        // truncation throws InvalidProtoException here.
        readFields(data);
        return (ProtoMessage) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE);
    }

    public final LiteralProtoBytes toByteString() {
        // The default writeFields appends nothing, so a subclass that does not override it
        // serializes to zero bytes.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeFields(out);
        return new LiteralProtoBytes(out.toByteArray());
    }

    /** Writes the fields the message knows; none by default. */
    protected void writeFields(ByteArrayOutputStream out) {
    }

    final ProtoMessage copy() {
        try {
            // Object.clone makes a shallow copy; the class implements Cloneable, so the catch
            // cannot run and is turned into an AssertionError.
            return (ProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Field number to value: a Long (varint) or ProtoBytes (length-delimited); fixed-size fields are skipped. */
    public static Map<Integer, Object> readFields(ProtoBytes data) throws InvalidProtoException {
        byte[] in = data.bytes;
        // A one-element array lets readVarint and skip advance the same cursor that the loop
        // reads.
        int[] pos = {0};
        Map<Integer, Object> fields = new HashMap<>();
        while (pos[0] < in.length) {
            long tag = readVarint(in, pos);
            // A tag is field number shifted left by 3, OR wire type; for example, tag 18 gives
            // field 2 and wire type 2.
            int field = (int) (tag >>> 3);
            // Rejects field 0 and also the negative values that the int cast yields from oversized
            // tags.
            if (field <= 0) {
                throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
            }
            switch ((int) tag & 7) {
                case 0:
                    // A field that repeats overwrites its earlier value in the map.
                    fields.put(field, readVarint(in, pos));
                    break;
                case 1:
                    // Wire type 1 is a fixed 64-bit value and wire type 5 a fixed 32-bit one; both
                    // are skipped without being stored.
                    skip(in, pos, 8);
                    break;
                case 2:
                    long length = readVarint(in, pos);
                    // A length of 2^63 or more reads as negative, so it is checked before the int
                    // cast; with 3 bytes left, a length of 5 is truncated.
                    if (length < 0 || length > in.length - pos[0]) {
                        throw truncated();
                    }
                    fields.put(field, ProtoBytes.copyFrom(in, pos[0], (int) length));
                    pos[0] += (int) length;
                    break;
                case 5:
                    skip(in, pos, 4);
                    break;
                default:
                    throw new InvalidProtoException("Protocol message tag had invalid wire type.");
            }
        }
        return fields;
    }

    public static int intField(Map<Integer, Object> fields, int field) {
        Object value = fields.get(field);
        // Keeps only the low 32 bits; a missing field or a bytes value gives 0.
        return value instanceof Long ? ((Long) value).intValue() : 0;
    }

    public static ProtoBytes bytesField(Map<Integer, Object> fields, int field) {
        Object value = fields.get(field);
        return value instanceof ProtoBytes ? (ProtoBytes) value : new LiteralProtoBytes(new byte[0]);
    }

    /** A length-delimited field; an empty one is left out. */
    public static void writeBytes(ByteArrayOutputStream out, int field, ProtoBytes value) {
        // Empty values are left out, so a field that is absent reads back the same as an empty
        // one.
        if (value.size() > 0) {
            // Field 3 gets tag 3 << 3 | 2 = 26.
            writeVarint(out, field << 3 | 2);
            writeVarint(out, value.size());
            out.write(value.bytes, 0, value.size());
        }
    }

    public static void writeVarint(ByteArrayOutputStream out, long value) {
        // Emits 7 bits per byte, low bits first, and sets the high bit on every byte but the last;
        // 300 becomes 0xAC 0x02. The unsigned shift ends negative values after 10 bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static long readVarint(byte[] in, int[] pos) throws InvalidProtoException {
        long value = 0;
        // Reads at most 10 bytes (shifts 0 to 63); if the 10th byte still has its continuation bit
        // set, the varint is malformed.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos[0] >= in.length) {
                throw truncated();
            }
            byte b = in[pos[0]++];
            value |= (long) (b & 0x7F) << shift;
            // A non-negative signed byte has its continuation bit clear, so this byte ends the
            // varint.
            if (b >= 0) {
                return value;
            }
        }
        throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
    }

    private static void skip(byte[] in, int[] pos, int count) throws InvalidProtoException {
        // Fails unless at least count bytes remain after the cursor.
        if (in.length - pos[0] < count) {
            throw truncated();
        }
        pos[0] += count;
    }

    private static InvalidProtoException truncated() {
        return new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
