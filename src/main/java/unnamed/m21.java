package unnamed;

public final class m21 {
    public static int b;
}
