/*
 * Builds one shared ConfigEntry of STANDARD kind, with flag false, at class initialization.
 */
package unnamed;

public abstract class ConfigHolder {
   public static final ConfigEntry config;

   static {
      ConfigKind kind = ConfigKind.STANDARD;
      config = new ConfigEntry(312484272, kind, false);
   }
}
