package unnamed;

/**
 * Runs a key command (numbered as ReceiverFunction maps keys) on a prepared selection. Commands
 * that need line layout, words, a clipboard or undo history are not consumed.
 */
public final class x42 extends FunctionImpl implements Function1 {
    public final int command;
    public final rh2 input;
    public final ey1 consumed;

    public x42(int command, rh2 input, ey1 consumed) {
        super(1);
        this.command = command;
        this.input = input;
        this.consumed = consumed;
    }

    @Override
    public Object invoke(Object o) {
        th2 s = (th2) o;
        int length = s.g.text.length();
        int start = fj2.start(s.f);
        int end = fj2.end(s.f);
        int low = Math.min(start, end);
        int high = Math.max(start, end);
        switch (command) {
            case 1: // left
                low = start == end ? Math.max(low - 1, 0) : low;
                s.f = fj2.of(low, low);
                break;
            case 2: // right
                high = start == end ? Math.min(high + 1, length) : high;
                s.f = fj2.of(high, high);
                break;
            case 7: // line start
            case 15: // home
                s.f = fj2.of(0, 0);
                break;
            case 8: // line end
            case 16: // end
                s.f = fj2.of(length, length);
                break;
            case 20: // delete previous character
                if (start == end && low > 0) {
                    s.f = fj2.of(low - 1, low);
                }
                s.replace("");
                break;
            case 21: // delete next character
                if (start == end && high < length) {
                    s.f = fj2.of(high, high + 1);
                }
                s.replace("");
                break;
            case 26: // select all
                s.f = fj2.of(0, length);
                break;
            case 27: // select left
                s.f = fj2.of(start, Math.max(end - 1, 0));
                break;
            case 28: // select right
                s.f = fj2.of(start, Math.min(end + 1, length));
                break;
            case 33: // select home
            case 39: // select line start
                s.f = fj2.of(start, 0);
                break;
            case 34: // select end
            case 40: // select line end
                s.f = fj2.of(start, length);
                break;
            case 43: // deselect
                s.f = fj2.of(end, end);
                break;
            case 44: // new line
                s.replace("\n");
                break;
            case 45: // tab
                s.replace("\t");
                break;
            default:
                consumed.a = false;
        }
        return go2.a;
    }
}
