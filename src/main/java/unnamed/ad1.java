package unnamed;

public interface ad1 {
}
