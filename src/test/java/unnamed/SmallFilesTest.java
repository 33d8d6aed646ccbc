/*
 * Collects unit tests for many small value and helper classes: equality and toString of data
 * classes, numeric equality in PrimitiveValue, seeking in a byte stream, a range matcher, a
 * one-shot iterator, throw helpers, small function and delegate classes, the JSON field names of
 * SdkConfig, and a bodiless response body. The only state the tests touch outside their own
 * objects is the default Locale, which one test sets and then restores.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.recaptcha.internal.zzce;
import com.google.android.recaptcha.internal.zznm;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import okhttp3.MediaType;
import org.junit.Test;

public class SmallFilesTest {
    @Test
    public void valueClassesCompareByTheirFields() {
        assertEquals(new CameraScrollBy(1.5, -2), new CameraScrollBy(1.5, -2));
        assertEquals(new CameraScrollBy(1.5, -2).hashCode(), new CameraScrollBy(1.5, -2).hashCode());
        assertNotEquals(new CameraScrollBy(1.5, -2), new CameraScrollBy(1.5, 2));
        // The int -2 is stored as a double, so it prints as -2.0. The printed name is
        // PlatformCameraUpdateScrollBy, not the class's simple name.
        assertEquals("PlatformCameraUpdateScrollBy(dx=1.5, dy=-2.0)", new CameraScrollBy(1.5, -2).toString());

        assertEquals(new PlatformZoomRange(null, 3.0), new PlatformZoomRange(null, 3.0));
        assertEquals(new PlatformZoomRange(null, 3.0).hashCode(), new PlatformZoomRange(null, 3.0).hashCode());
        // A null minimum and a minimum of 1.0 make the two ranges unequal.
        assertNotEquals(new PlatformZoomRange(1.0, 3.0), new PlatformZoomRange(null, 3.0));

        assertEquals(new ValidityResult(true), new ValidityResult(true));
        assertNotEquals(new ValidityResult(true), new ValidityResult(false));
        assertEquals("IsValid(isValid=false)", new ValidityResult(false).toString());

        assertTrue(new PayloadEvent(EventPayload.DEFAULT).toString().startsWith("Event{type: class unnamed.EventPayload, payload: "));
        assertEquals(new CardTokenResponse(), new CardTokenResponse());
        assertTrue(new CardTokenResponse().toString().startsWith("CardTokenResponse(id=null, publicKey=null, cardId=null"));
    }

    @Test
    public void primitiveValuesCompareAcrossNumberTypes() {
        // Integral values compare by numeric value across types, so int 5 and long 5 are equal and
        // share a hash.
        assertEquals(new PrimitiveValue(5), new PrimitiveValue(5L));
        assertEquals(new PrimitiveValue(5).hashCode(), new PrimitiveValue(5L).hashCode());
        assertEquals(new PrimitiveValue(BigInteger.TEN), new PrimitiveValue((byte) 10));
        // BigDecimal scale is ignored here, so 1.0 equals 1.00, unlike BigDecimal.equals.
        assertEquals(new PrimitiveValue(new BigDecimal("1.0")), new PrimitiveValue(new BigDecimal("1.00")));
        // Integral and floating values also compare by value: 1 equals 1.0, and both give the same
        // hash.
        assertEquals(new PrimitiveValue(1), new PrimitiveValue(1.0));
        assertEquals(new PrimitiveValue(1).hashCode(), new PrimitiveValue(1.0).hashCode());
        // 0 and -0.0 hash alike.
        assertEquals(new PrimitiveValue(0).hashCode(), new PrimitiveValue(-0.0).hashCode());
        // NaN equals NaN, even between double and float.
        assertEquals(new PrimitiveValue(Double.NaN), new PrimitiveValue(Float.NaN));
        // A string is never equal to a number, even when it has the same text.
        assertNotEquals(new PrimitiveValue("5"), new PrimitiveValue(5));
        assertEquals("5", new PrimitiveValue(5).asString());
        // A string value is parsed when a BigInteger or a Number is requested. A boolean value
        // cannot be read as a number.
        assertEquals(BigInteger.valueOf(42), new PrimitiveValue("42").asBigInteger());
        assertEquals(7, new PrimitiveValue("7").asNumber().intValue());
        assertThrows(IllegalStateException.class, () -> new PrimitiveValue(true).asNumber());
        // A null string is rejected at construction.
        assertThrows(NullPointerException.class, () -> new PrimitiveValue((String) null));
    }

    @Test
    public void seekableStreamSeeksBothWays() throws Exception {
        SeekableByteStream stream = new SeekableByteStream(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        stream.seekTo(6);
        // input is the underlying stream, so read returns the byte at the seeked position: 6 after
        // seekTo(6).
        assertEquals(6, stream.input.read());
        stream.seekTo(8);
        assertEquals(8, stream.input.read());
        // Seeking backwards also works, which relies on the stream supporting mark.
        stream.seekTo(2);
        assertEquals(2, stream.input.read());
        // Seeking to 20 in a 10-byte stream fails with EOFException.
        assertThrows(EOFException.class, () -> stream.seekTo(20));
        FilterInputStream noMark = new FilterInputStream(new ByteArrayInputStream(new byte[4])) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        // The constructor rejects any stream that reports no mark support.
        assertThrows(IllegalArgumentException.class, () -> new SeekableByteStream(noMark));
    }

    @Test
    public void rangeMatcherRecordsTheCoveringSpan() {
        IntRangeMatcher matcher = new IntRangeMatcher(5);
        // The span 0 to 4 ends before 5: matches returns true and start stays -1.
        assertTrue(matcher.matches("", 0, 4, null));
        assertEquals(-1, matcher.start);
        assertFalse(matcher.matches("", 6, 9, null));
        // The span 3 to 8 covers 5: matches returns false, and the span is recorded as start 3,
        // end 8.
        assertFalse(matcher.matches("", 3, 8, null));
        assertEquals(3, matcher.start);
        assertEquals(8, matcher.end);
        // result returns the matcher itself.
        assertSame(matcher, matcher.result());
    }

    @Test
    public void singleValueIteratorYieldsOnceEvenNull() {
        // A null element still counts as one element: hasNext is true exactly once.
        SingleValueIterator it = new SingleValueIterator(null);
        assertTrue(it.hasNext());
        assertNull(it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
    }

    @Test
    public void throwHelpersThrowWhatTheySay() {
        // The two ints are joined with no separator, so 5 and 3 become "53".
        assertEquals("Length too large: 53",
                assertThrows(IllegalArgumentException.class, () -> ThrowHelpers.throwLengthTooLarge(5, 3)).getMessage());
        // The second int argument is kept in the exception's field named second.
        assertEquals(2, ((zzce) assertThrows(zzce.class, () -> ThrowHelpers.throwWrappedCause(1, 2, null))).second);
        assertThrows(GeneralSecurityException.class, () -> ThrowHelpers.throwGeneralSecurity("bad key"));
        assertThrows(IntegerValueException.class, () -> ThrowHelpers.throwIntegerValue(3, "x"));
        assertThrows(zznm.class, ThrowHelpers::throwInvalidWireType);
        Exception cause = new Exception("remote");
        assertSame(cause, assertThrows(RemoteFailureException.class, () -> ThrowHelpers.throwRuntimeWrapped(cause)).getCause());
        assertSame(cause, assertThrows(WrappedCauseException.class, () -> ThrowHelpers.throwRuntimeCause(cause)).getCause());
        // All the parts are concatenated in order: "a", 1, "b", 2, "c" give "a1b2c".
        assertEquals("a1b2c", assertThrows(IllegalArgumentException.class,
                () -> ThrowHelpers.throwConcatenated("a", 1, "b", 2, "c")).getMessage());
        HolderSource source = new HolderSource() {};
        // createHolder binds the given source together with the shared HolderDefaults.DEFAULT.
        BoundHolder holder = new ThrowHelpers().createHolder(source);
        assertSame(source, holder.source);
        assertSame(HolderDefaults.DEFAULT, holder.defaults);
    }

    @Test
    public void functionsAndBasesReadTheirOwners() {
        List<Object> list = new ArrayList<>();
        CountOwner owner = new CountOwner(list, Arrays.asList(1, 2));
        // With an empty list, kind 0 gives false and kind 1 gives true. Once the list holds two
        // elements, as many as the second list, both answers flip.
        assertEquals(false, new CountCheckFunction(owner, 0).invoke());
        assertEquals(true, new CountCheckFunction(owner, 1).invoke());
        list.add("a");
        list.add("b");
        assertEquals(true, new CountCheckFunction(owner, 0).invoke());
        assertEquals(false, new CountCheckFunction(owner, 1).invoke());

        DelegatingValue value = new DelegatingValue() {
            @Override
            public ValueNode getDelegate() {
                return new PrimitiveSource();
            }
        };
        // DelegatingValue reads its int through getDelegate, which here returns a PrimitiveSource
        // yielding 9.
        assertEquals(Integer.valueOf(9), value.getIntValue());
        assertEquals(6, EnumOrdinalMap.ordinalMap[0]);
        assertEquals(1, EnumSwitchMap.ORDINAL_MAP[3]);
        assertEquals("Idle()", IdleState.INSTANCE.toString());
    }

    /**
     * Extends ValueNode so that it can be returned from getDelegate, and implements IntValueSource
     * to supply the int.
     */
    static final class PrimitiveSource extends ValueNode implements IntValueSource {
        @Override
        public Integer getIntValue() {
            return 9;
        }
    }

    @Test
    public void sdkConfigSerializesUnderJsonNames() throws Exception {
        Locale previous = Locale.getDefault();
        // Locale is forced to US so the locale field reads "en-US". It is restored in finally
        // because the default Locale is JVM-wide.
        Locale.setDefault(Locale.US);
        try {
            Map<String, Object> json = new HashMap<>();
            // Maps each declared field's @SerializedName value to that field's content. Every
            // declared field must carry the annotation, or getAnnotation returns null and the loop
            // fails.
            for (Field field : SdkConfig.class.getDeclaredFields()) {
                field.setAccessible(true);
                json.put(field.getAnnotation(SerializedName.class).value(), field.get(new SdkConfig("key", "1.0", true)));
            }
            assertEquals("en-US", json.get("locale"));
            assertEquals("key", json.get("public_key"));
            // distribution is "MAVEN" even though no constructor argument supplies it.
            assertEquals("MAVEN", json.get("distribution"));
            assertEquals(true, json.get("developer_mode"));
        } finally {
            Locale.setDefault(previous);
        }
    }

    @Test
    public void convertedBodyKeepsTypeAndLengthButNoBytes() {
        // The body keeps a content type and a length of 12 but holds no content.
        ConvertedResponseBody body = new ConvertedResponseBody(MediaType.get("application/json"), 12);
        assertEquals(12, body.contentLength());
        assertEquals("application/json", body.contentType().toString());
        // source throws instead of providing any bytes.
        assertThrows(IllegalStateException.class, body::source);
    }
}
