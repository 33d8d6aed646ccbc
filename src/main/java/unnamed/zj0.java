package unnamed;

public interface zj0 {
}
