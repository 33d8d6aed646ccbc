package unnamed;

/** An error replied to the channel as its title, message and details. */
public class RendererError extends RuntimeException {
    public final String title;
    public final String message;
    public final Object details;

    public RendererError(String title, String message, Object details) {
        super(message);
        this.title = title;
        this.message = message;
        this.details = details;
    }
}
