/*
 * Wraps a Boolean, Number or String as a value node and offers numeric views and value-based
 * equality. asString, asNumber and asBigInteger convert across the three kinds, and isIntegral
 * separates whole-number types from the rest. equals compares integral values exactly, BigDecimals
 * by compareTo and other numbers as doubles, while hashCode hashes numbers through their double
 * value.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends ValueNode {
    public final Serializable value;

    /**
     * True only for BigInteger, Long, Integer, Short and Byte; Double, Float, BigDecimal, other
     * Number types and non-numbers give false.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        Serializable value = primitive.value;
        if (value instanceof Number) {
            Number number = (Number) value;
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Numbers go through asNumber().toString(), so Integer 5 gives "5"; any other value type
     * raises AssertionError.
     */
    public final String asString() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        if (serializable instanceof Number) {
            return asNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        throw new AssertionError("Unexpected value type: ".concat(String.valueOf(serializable.getClass())));
    }

    /**
     * A String value is wrapped in a StringNumber rather than parsed here; a Boolean reaches
     * Diagnostics.fail.
     */
    public final Number asNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        if (serializable instanceof String) {
            return new StringNumber((String) serializable);
        }
        Diagnostics.fail("Primitive is neither a number nor a string");
        return null;
    }

    /**
     * Non-BigInteger integral values widen through longValue, e.g. Short 7 becomes 7. Anything
     * else goes through its text, which must pass checkNumberString and then parse as a whole
     * number for new BigInteger.
     */
    public final BigInteger asBigInteger() {
        Serializable serializable = this.value;
        if (serializable instanceof BigInteger) {
            return (BigInteger) serializable;
        }
        if (isIntegral(this)) {
            return BigInteger.valueOf(asNumber().longValue());
        }
        String text = asString();
        Numbers.checkNumberString(text);
        return new BigInteger(text);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PrimitiveValue.class != o.getClass()) {
            return false;
        }
        PrimitiveValue other = (PrimitiveValue) o;
        Serializable otherValue = other.value;
        Serializable ownValue = this.value;
        if (ownValue == null) {
            return otherValue == null;
        }
        // Two integral values compare exactly: as BigIntegers when either side is one, otherwise
        // as longs, so Integer 5 equals Long 5.
        if (isIntegral(this) && isIntegral(other)) {
            if (ownValue instanceof BigInteger || otherValue instanceof BigInteger) {
                return asBigInteger().equals(other.asBigInteger());
            }
            return asNumber().longValue() == other.asNumber().longValue();
        }
        // If either side is not a Number, plain equals decides, so String "5" and Integer 5
        // differ.
        if (!(ownValue instanceof Number) || !(otherValue instanceof Number)) {
            return ownValue.equals(otherValue);
        }
        // Two BigDecimals compare by compareTo, which ignores scale, so 1.0 equals 1.00.
        if (ownValue instanceof BigDecimal && otherValue instanceof BigDecimal) {
            BigDecimal ownDecimal = ownValue instanceof BigDecimal ? (BigDecimal) ownValue : Numbers.parseBigDecimal(asString());
            BigDecimal otherDecimal = otherValue instanceof BigDecimal ? (BigDecimal) otherValue : Numbers.parseBigDecimal(other.asString());
            return ownDecimal.compareTo(otherDecimal) == 0;
        }
        // Remaining number pairs compare as doubles, e.g. Integer 7 equals Double 7.0; NaN is made
        // equal to NaN, and 0.0 equals -0.0 through ==.
        double ownDouble = ownValue instanceof Number ? asNumber().doubleValue() : Double.parseDouble(asString());
        double otherDouble = otherValue instanceof Number ? other.asNumber().doubleValue() : Double.parseDouble(other.asString());
        if (ownDouble != otherDouble) {
            return Double.isNaN(ownDouble) && Double.isNaN(otherDouble);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        // Integral values hash by their double value, as equals compares them with other numbers,
        // so Integer 7, Long 7 and Double 7.0 hash alike.
        if (isIntegral(this)) {
            long longValue = Double.doubleToLongBits(asNumber().doubleValue());
            return (int) (longValue ^ (longValue >>> 32));
        }
        if (!(serializable instanceof Number)) {
            // Strings and Booleans use their own hash.
            return serializable.hashCode();
        }
        // Adding 0.0 turns -0.0, which equals 0, into 0.0.
        long doubleBits = Double.doubleToLongBits(asNumber().doubleValue() + 0.0);
        return (int) (doubleBits ^ (doubleBits >>> 32));
    }

    /**
     * Each constructor rejects null with NullPointerException, so value is set only to a non-null
     * Boolean, Number or String.
     */
    public PrimitiveValue(Boolean obj) {
        Objects.requireNonNull(obj);
        this.value = obj;
    }

    public PrimitiveValue(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public PrimitiveValue(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }
}
