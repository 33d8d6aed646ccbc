package unnamed;

public interface RequestCall {
}
