package unnamed;

/** A reply holder picked by kind. 23: a renderer request's channel reply. */
public final class ResultCallback {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void invoke(Object result) {
        switch (this.kind) {
            case 23:
                ((ResultHolder) this.target).deliver(result);
                return;
        }
    }
}
