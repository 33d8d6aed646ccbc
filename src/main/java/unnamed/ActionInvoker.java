/*
 * A Function0 whose invoke runs one of three actions on a HostController, chosen by the index
 * given at construction. Index 0 sends CLOSE to any pending callback. Index 1 reports a boolean
 * about the controller. Any other index installs a wrapper action built from a looked-up value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker extends FunctionImpl implements Function0 {

    public final int index;

    public final HostController owner;

    public ActionInvoker(HostController owner, int i) {
        super(0);
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                final Callback pendingCallback = this.owner.pendingCallback;
                if (pendingCallback != null) {
                    pendingCallback.dispatch(Signal.CLOSE);
                }
                return UnitValue.INSTANCE;
            case 1:
                // True only when the controller's flags are non-empty and its source is absent or
                // not closed. The XOR with true negates isEmpty.
                return this.owner.controller.flags.isEmpty() ^ true && !((this.owner.controller.source != null) ? this.owner.controller.source.isClosed() : false);
            default:
                final LocalValue value = (LocalValue)FlowUtils.findFirst(this.owner, Keys.KEY);
                this.owner.result.callback = new WrapperAction(new Wrapper(value), 3);
                return UnitValue.INSTANCE;
        }
    }
}
