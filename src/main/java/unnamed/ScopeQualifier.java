/*
 * An immutable wrapper around one string value.
 */
package unnamed;

public final class ScopeQualifier {
    public final String value;

    public ScopeQualifier(String value) {
        this.value = value;
    }
}
