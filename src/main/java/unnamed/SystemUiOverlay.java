/*
 * Two overlay constants; declaration order gives TOP_OVERLAYS ordinal 0 and BOTTOM_OVERLAYS
 * ordinal 1.
 */
package unnamed;

public enum SystemUiOverlay {
    TOP_OVERLAYS,
    BOTTOM_OVERLAYS
}
