/*
 * Seven constants, MODE_0 through MODE_6, with ordinals 0 to 6.
 */
package unnamed;

public enum ModeValues {
    MODE_0, MODE_1, MODE_2, MODE_3, MODE_4, MODE_5, MODE_6
}
