package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The editable text of an input client, with the listeners told of each change. */
public final class EditableState {
    public final View view;
    public final List<Object> listeners = new ArrayList<>();
    public EditingValue value;

    public EditableState(EditingValue value, View view) {
        this.value = value;
        this.view = view;
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }

    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    public void setEditingState(EditingValue value) {
        this.value = value;
    }
}
