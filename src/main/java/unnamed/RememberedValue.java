package unnamed;

/** A remembered value's holder, as ResultApplier records it. */
public class RememberedValue {
}
