package unnamed;

public class SlotWriter implements va2 {
}
