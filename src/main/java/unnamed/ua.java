package unnamed;

/** Text of a text field. */
public final class ua {
    public final String text;

    public ua(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ua && ((ua) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
