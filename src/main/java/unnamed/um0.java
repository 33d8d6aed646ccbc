package unnamed;

public interface um0 {
    Object invoke(Object value);
}
