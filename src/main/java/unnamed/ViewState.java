package unnamed;

/** A view's animated properties. */
public class ViewState {
    public float alpha = 1.0f;
    public float translationY;
}
