package unnamed;

import android.view.View;

/** The view whose content sensitivity the sensitive-content channel reads and sets (API 35). */
public final class SensitivityTarget {
    public final View view;

    public SensitivityTarget(View view) {
        this.view = view;
    }

    public int getContentSensitivity() {
        return view.getContentSensitivity();
    }

    public void setContentSensitivity(int sensitivity) {
        view.setContentSensitivity(sensitivity);
    }
}
