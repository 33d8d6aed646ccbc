// Stand-in for the Flutter embedding's TextInputPlugin: the fields PluginBridge reads and writes.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unnamed.EditableState;
import unnamed.EditingValue;
import unnamed.InputConfiguration;
import unnamed.InputTarget;

public class TextInputPlugin {
    public final View mView;
    public final InputMethodManager mImm;
    public InputTarget inputTarget;
    public InputConfiguration configuration;
    public EditableState mEditable;
    public boolean mRestartInputPending;
    public Rect lastClientRect;
    public EditingValue mLastKnownFrameworkTextEditingState;
    public boolean isInputConnectionLocked;

    public TextInputPlugin(View view) {
        this.mView = view;
        this.mImm = view.getContext().getSystemService(InputMethodManager.class);
        this.mEditable = new EditableState(null, view);
    }

    /** Tells autofill that the old client's views are gone (no autofill service here). */
    public void notifyViewExited() {
    }

    /** Updates the autofill configuration for the new client (no autofill service here). */
    public void updateAutofillConfigurationIfNeeded(InputConfiguration configuration) {
    }
}
