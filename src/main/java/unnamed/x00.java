package unnamed;

public final class x00 {

    /** The key of a platform key code, packed as Compose keys are. */
    public static long a(int keyCode) {
        return (long) keyCode << 32;
    }
}
