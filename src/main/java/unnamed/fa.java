package unnamed;

public final class fa {
    public static StringBuilder u(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** An enum's ordinal from its 1-based code. */
    public static int y(int code) {
        return code - 1;
    }

    public static int e(int a, int b) {
        return Integer.compare(a, b);
    }
}
