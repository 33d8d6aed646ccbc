package unnamed;

public interface Continuation<T> extends mv<T> {
}
