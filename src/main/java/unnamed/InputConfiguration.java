package unnamed;

/** A text-input client's configuration; autofillInfo holds the autofill editing value. */
public final class InputConfiguration {
    public final ValueHolder autofillInfo;

    public InputConfiguration(ValueHolder autofillInfo) {
        this.autofillInfo = autofillInfo;
    }
}
