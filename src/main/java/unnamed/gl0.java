package unnamed;

public interface gl0 {
}
