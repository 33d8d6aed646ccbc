package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Keeps a composition's groups and remembered values in one slot list, in composition order. A
 * group found at the cursor with its key is entered again; otherwise a new one is inserted, and the
 * values remembered inside it are inserted after it.
 */
public class Composer {
    public final ArrayList<Object> slots = new ArrayList<>();
    public int cursor;
    private final ArrayDeque<RecomposeScope> open = new ArrayDeque<>();

    public void start(int key) {
        RecomposeScope parent = open.peek();
        Object found = cursor < slots.size() ? slots.get(cursor) : null;
        RecomposeScope group = found instanceof RecomposeScope ? (RecomposeScope) found : null;
        if (group == null || group.key != key || parent != null && parent.inserting) {
            group = new RecomposeScope(this, key);
            slots.add(cursor, group);
        }
        group.start = cursor++;
        open.push(group);
    }

    public void startReplaceableGroup(int key) {
        start(key);
    }

    public void startDefaults() {
        start(-127);
    }

    public void endDefaults() {
        endRestartGroup();
    }

    public void endGroup(boolean isNode) {
        endRestartGroup();
    }

    public RecomposeScope endRestartGroup() {
        RecomposeScope group = open.pop();
        group.size = cursor - group.start;
        group.inserting = false;
        group.invalid = false;
        return group;
    }

    /** True when the current group was composed before and nothing asked for it again. */
    public boolean getSkipping() {
        RecomposeScope group = open.peek();
        return !group.inserting && !group.invalid;
    }

    public boolean getDefaultsInvalid() {
        return !getSkipping();
    }

    public void skipToGroupEnd() {
        RecomposeScope group = open.peek();
        cursor = group.start + group.size;
    }

    public Object rememberedValue() {
        return open.peek().inserting || cursor >= slots.size() ? RememberSentinel.EMPTY : slots.get(cursor++);
    }

    public void updateRememberedValue(Object value) {
        if (open.peek().inserting) {
            slots.add(cursor++, value);
        } else {
            slots.set(cursor - 1, value);
        }
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous != RememberSentinel.EMPTY && Objects.equals(previous, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }
}
