/*
 * Tests a region of a char sequence, given by offset and length, and exposes a result.
 */
package unnamed;

public interface Matcher {
    Object result();

    boolean matches(CharSequence s, int offset, int length, MatchContext ctx);
}
