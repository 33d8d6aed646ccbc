package unnamed;

public interface d52 {
}
