package unnamed;

public class ht1 {
    public long c;
}
