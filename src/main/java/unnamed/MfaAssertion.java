/*
 * An abstract FactorAssertion subtype with no members of its own.
 */
package unnamed;

public abstract class MfaAssertion extends FactorAssertion {
}
