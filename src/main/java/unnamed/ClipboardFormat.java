/*
 * Enumerates clipboard content formats; plain text is the only one.
 */
package unnamed;

public enum ClipboardFormat {
    PLAIN_TEXT
}
