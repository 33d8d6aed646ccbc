package unnamed;

public class RememberManager extends eh1 {
}
