package unnamed;

public class ErrorContext implements dl1 {
}
