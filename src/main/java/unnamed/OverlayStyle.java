package unnamed;

/** System bar colours; null leaves a bar as it is. */
public final class OverlayStyle {
    public final Integer statusBarColor;
    public final Integer navigationBarColor;

    public OverlayStyle(Integer statusBarColor, Integer navigationBarColor) {
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
    }
}
