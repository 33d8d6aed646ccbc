package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import java.text.BreakIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a key command (numbered as ReceiverFunction maps keys) on a prepared selection. With no text
 * layout the text is one line, and the up/down/page commands (11-14, 29-32) are not consumed. Copy,
 * cut and paste use the app context's system clipboard; undo and redo the input's history (UndoHistory).
 */
public final class KeyCommandRunner extends FunctionImpl implements Function1 {
    public final int command;
    public final TextFieldKeyInput input;
    public final CommandConsumed consumed;

    public KeyCommandRunner(int command, TextFieldKeyInput input, CommandConsumed consumed) {
        super(1);
        this.command = command;
        this.input = input;
        this.consumed = consumed;
    }

    @Override
    public Object invoke(Object o) {
        TextCommandState s = (TextCommandState) o;
        int length = s.text.text.length();
        int start = TextRanges.start(s.selection);
        int end = TextRanges.end(s.selection);
        int low = Math.min(start, end);
        int high = Math.max(start, end);
        switch (command) {
            case 1: // left
                low = start == end ? Math.max(low - 1, 0) : low;
                s.selection = TextRanges.of(low, low);
                break;
            case 2: // right
                high = start == end ? Math.min(high + 1, length) : high;
                s.selection = TextRanges.of(high, high);
                break;
            case 3: // right word
            case 4: // left word
            case 35: // select left word
            case 36: // select right word
                int word = word(s.text.text, end, command == 3 || command == 36);
                s.selection = TextRanges.of(command < 35 ? word : start, word);
                break;
            case 5: // next paragraph
            case 37: // select next paragraph
                int next = s.text.text.indexOf('\n', end + 1);
                next = next < 0 ? length : next;
                s.selection = TextRanges.of(command == 5 ? next : start, next);
                break;
            case 6: // previous paragraph
            case 38: // select previous paragraph
                int previous = s.text.text.lastIndexOf('\n', end - 2) + 1;
                s.selection = TextRanges.of(command == 6 ? previous : start, previous);
                break;
            case 7: // line start
            case 9: // line left
            case 15: // home
                s.selection = TextRanges.of(0, 0);
                break;
            case 8: // line end
            case 10: // line right
            case 16: // end
                s.selection = TextRanges.of(length, length);
                break;
            case 17: // copy
            case 19: // cut
                if (low < high) {
                    clipboard().setPrimaryClip(ClipData.newPlainText(null, s.text.text.substring(low, high)));
                    if (command == 19) {
                        s.replace("");
                    }
                }
                break;
            case 18: // paste
                ClipData clip = clipboard().getPrimaryClip();
                CharSequence pasted = clip == null ? null : clip.getItemAt(0).getText();
                if (pasted != null) {
                    s.replace(pasted.toString());
                }
                break;
            case 20: // delete previous character
                if (start == end && low > 0) {
                    s.selection = TextRanges.of(low - 1, low);
                }
                s.replace("");
                break;
            case 21: // delete next character
                if (start == end && high < length) {
                    s.selection = TextRanges.of(high, high + 1);
                }
                s.replace("");
                break;
            case 22: // delete previous word
            case 24: // delete from line start
                if (start == end) {
                    s.selection = TextRanges.of(command == 22 ? word(s.text.text, low, false) : 0, low);
                }
                s.replace("");
                break;
            case 23: // delete next word
            case 25: // delete to line end
                if (start == end) {
                    s.selection = TextRanges.of(high, command == 23 ? word(s.text.text, high, true) : length);
                }
                s.replace("");
                break;
            case 26: // select all
                s.selection = TextRanges.of(0, length);
                break;
            case 27: // select left
                s.selection = TextRanges.of(start, Math.max(end - 1, 0));
                break;
            case 28: // select right
                s.selection = TextRanges.of(start, Math.min(end + 1, length));
                break;
            case 33: // select home
            case 39: // select line start
            case 41: // select line left
                s.selection = TextRanges.of(start, 0);
                break;
            case 34: // select end
            case 40: // select line end
            case 42: // select line right
                s.selection = TextRanges.of(start, length);
                break;
            case 43: // deselect
                s.selection = TextRanges.of(end, end);
                break;
            case 44: // new line
                s.replace("\n");
                break;
            case 45: // tab
                s.replace("\t");
                break;
            case 46: // undo
            case 47: // redo
                UndoHistory history = input.undo;
                TextFieldValue back = history == null ? null : command == 46 ? history.undo(s.value) : history.redo(s.value);
                if (back != null) {
                    s.text = back.text;
                    s.selection = back.selection;
                }
                break;
            default:
                consumed.consumed = false;
        }
        if (command < 46 && input.undo != null && !s.text.equals(s.value.text)) {
            input.undo.record(s.value);
        }
        return Unit.INSTANCE;
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) AppGlobals.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The next word end or previous word start from offset; offset itself at the text's edge. */
    private static int word(String text, int offset, boolean next) {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text);
        int i = offset;
        do {
            i = next ? words.following(i) : words.preceding(i);
        } while (i > 0 && i < text.length() && !Character.isLetterOrDigit(text.charAt(next ? i - 1 : i)));
        return i == BreakIterator.DONE ? offset : i;
    }
}
