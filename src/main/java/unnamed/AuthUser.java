/*
 * Empty abstract base type for an authenticated user.
 */
package unnamed;

public abstract class AuthUser {
}
