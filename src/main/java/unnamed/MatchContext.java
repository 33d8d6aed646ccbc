/*
 * An empty interface that callers pass to Matcher.matches as its context.
 */
package unnamed;

public interface MatchContext {
}
