package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A view hosting composed content: renders it on its composer when attached to a window. */
public abstract class Element_androidKt extends FrameLayout {
    public final Composer composer = new Composer();

    public Element_androidKt(Context context) {
        super(context);
    }

    public abstract void renderContent(Composer composer, int changed);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        composer.cursor = 0;
        renderContent(composer, 0);
    }
}
