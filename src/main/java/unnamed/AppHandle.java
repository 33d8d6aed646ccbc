package unnamed;

/** A Firebase app. */
public class AppHandle {
}
