/*
 * Keeps the number's text and parses it on every read, so no precision is lost until a getter
 * picks a type; float and double parse directly and throw on text they cannot read.
 */
package unnamed;

import java.math.BigDecimal;

/** A number held as its string, parsed when read. */
public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Text outside int range or with a fraction falls back to longValue and is narrowed,
            // keeping the low 32 bits: "3000000000" gives -1294967296.
            return (int) longValue();
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            // Text Long.parseLong rejects, such as "2.5", is parsed again through
            // Numbers.parseBigDecimal and read back as a long.
            return Numbers.parseBigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
