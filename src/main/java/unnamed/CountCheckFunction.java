/*
 * A Function0 that answers one of two boolean checks on a CountOwner, chosen by index. Case 0 asks
 * whether the list has any entry. Every other index asks whether the list is smaller than the
 * capacity's size.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CountCheckFunction extends FunctionImpl implements Function0 {

    public final int index;

    public final CountOwner owner;

    public CountCheckFunction(CountOwner owner, int i) {
        super(0);
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Boolean.valueOf(this.owner.list.size() > 0);
            default:
                // For example, a list of 3 with a capacity size of 5 gives true, while 5 and 5
                // gives false.
                return Boolean.valueOf(this.owner.list.size() < this.owner.capacity.size());
        }
    }
}
