/*
 * Chains appends: of seeds a new builder with a and appends b through e in order, returning it;
 * append adds a through d to a given builder in place.
 */
package unnamed;

public final class StringBuilders {
    public static StringBuilder of(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    public static void append(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
