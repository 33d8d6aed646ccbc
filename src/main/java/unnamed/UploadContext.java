/*
 * Holds one log source string, set at construction and never reassigned.
 */
package unnamed;

public final class UploadContext {
    public final String logSource;

    public UploadContext(String logSource) {
        this.logSource = logSource;
    }
}
