// Stand-in for the Flutter embedding's text-input plugin (obfuscated): the fields PluginBridge reads and writes.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import unnamed.EditableState;
import unnamed.EditingValue;
import unnamed.InputConfiguration;
import unnamed.InputTarget;

public class b {
    public final View a;
    public final InputMethodManager b;
    public InputTarget e;
    public InputConfiguration f;
    public EditableState h;
    public boolean i;
    public Rect m;
    public EditingValue o;
    public boolean p;

    public b(View view) {
        this.a = view;
        this.b = view.getContext().getSystemService(InputMethodManager.class);
        this.h = new EditableState(null, view);
    }

    /** Tells autofill that the old client's views are gone (no autofill service here). */
    public void d() {
    }

    /** Updates the autofill configuration for the new client (no autofill service here). */
    public void e(InputConfiguration configuration) {
    }
}
