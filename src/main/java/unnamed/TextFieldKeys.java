package unnamed;

/** The keys the text field's key handling looks for. */
public final class TextFieldKeys {
    public static final long A = of(29);
    public static final long C = of(31);
    public static final long H = of(36);
    public static final long V = of(50);
    public static final long Y = of(53);
    public static final long X = of(52);
    public static final long Z = of(54);
    public static final long BACKSLASH = of(73);
    public static final long DPAD_LEFT = of(21);
    public static final long DPAD_RIGHT = of(22);
    public static final long DPAD_UP = of(19);
    public static final long DPAD_DOWN = of(20);
    public static final long PAGE_UP = of(92);
    public static final long PAGE_DOWN = of(93);
    public static final long MOVE_HOME = of(122);
    public static final long MOVE_END = of(123);
    public static final long INSERT = of(124);
    public static final long ENTER = of(66);
    public static final long DEL = of(67);
    public static final long FORWARD_DEL = of(112);
    public static final long PASTE = of(279);
    public static final long CUT = of(277);
    public static final long COPY = of(278);
    public static final long TAB = of(61);

    /** The key of a platform key code, packed as Compose keys are. */
    public static long of(int keyCode) {
        return (long) keyCode << 32;
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
