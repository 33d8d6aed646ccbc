/*
 * An immutable validity flag with value semantics. Two results are equal exactly when their flags
 * match, the hash follows the flag, and toString prints IsValid(isValid=true) or
 * IsValid(isValid=false).
 */
package unnamed;

public final class ValidityResult implements ValidationState {
	public final boolean isValid;

	public ValidityResult(boolean isValid) {
		this.isValid = isValid;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ValidityResult)) return false;
		ValidityResult result = (ValidityResult) other;
		return this.isValid == result.isValid;
	}

	@Override
	public int hashCode() {
		return Boolean.hashCode(this.isValid);
	}

	@Override
	public String toString() {
		return "IsValid(isValid=" + this.isValid + ')';
	}
}
