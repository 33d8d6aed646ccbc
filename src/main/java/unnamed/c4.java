package unnamed;

public interface c4 {
}
