package unnamed;

public class SignedInUser implements ResultValue {
}
