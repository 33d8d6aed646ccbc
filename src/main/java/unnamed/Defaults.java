/*
 * Holds the PRESET mode setting as the shared DEFAULT constant.
 */
package unnamed;

public abstract class Defaults {
   public static final ModeSetting DEFAULT = ModeSetting.PRESET;
}
