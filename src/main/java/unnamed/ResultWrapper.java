/*
 * Holds a single ResultValue in a final field and adds nothing else.
 */
package unnamed;

public final class ResultWrapper {

	public final ResultValue delegate;

	public ResultWrapper(ResultValue value) {
		this.delegate = value;
	}
}
