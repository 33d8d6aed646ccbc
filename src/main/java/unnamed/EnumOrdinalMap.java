/*
 * Builds a lookup table from OrdinalSource ordinals to switch case numbers, sized to the number of
 * values so each ordinal has a slot; slots left unset stay 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
   // Maps value ordinals to the case numbers used by switch statements.
   public static final int[] ordinalMap = new int[OrdinalSource.allValues().length];

   static {
      // Each write has its own try, so a NoSuchFieldError from one entry does not skip the rest;
      // for example ordinal 3 maps to case 1 and ordinal 0 to case 6.
      try {
         int[] map = ordinalMap;
         map[3] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         int[] map = ordinalMap;
         map[4] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         int[] map = ordinalMap;
         map[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         int[] map = ordinalMap;
         map[5] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         int[] map = ordinalMap;
         map[6] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         int[] map = ordinalMap;
         map[0] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         int[] map = ordinalMap;
         map[1] = 7;
      } catch (NoSuchFieldError ignored) {
      }

   }
}
