package unnamed;

/** The keys the text field's key handling looks for. */
public final class ea1 {
    public static final long a = x00.a(29);  // A
    public static final long b = x00.a(31);  // C
    public static final long c = x00.a(36);  // H
    public static final long d = x00.a(50);  // V
    public static final long e = x00.a(53);  // Y
    public static final long f = x00.a(52);  // X
    public static final long g = x00.a(54);  // Z
    public static final long h = x00.a(73);  // BACKSLASH
    public static final long i = x00.a(21);  // DPAD_LEFT
    public static final long j = x00.a(22);  // DPAD_RIGHT
    public static final long k = x00.a(19);  // DPAD_UP
    public static final long l = x00.a(20);  // DPAD_DOWN
    public static final long m = x00.a(92);  // PAGE_UP
    public static final long n = x00.a(93);  // PAGE_DOWN
    public static final long o = x00.a(122); // MOVE_HOME
    public static final long p = x00.a(123); // MOVE_END
    public static final long q = x00.a(124); // INSERT
    public static final long r = x00.a(66);  // ENTER
    public static final long s = x00.a(67);  // DEL
    public static final long t = x00.a(112); // FORWARD_DEL
    public static final long u = x00.a(279); // PASTE
    public static final long v = x00.a(277); // CUT
    public static final long w = x00.a(278); // COPY
    public static final long x = x00.a(61);  // TAB
}
