/*
 * Builds a fixed lookup table from positions to the values 1 through 9, stored in ordinalMap
 * during class initialization. The array is sized from CallTransitions.copyPrefix(9).length and
 * filled out of sequence: position 6 gets 3, and positions 2 to 5 get 4 to 7.
 */
package unnamed;

public abstract class EnumOrdinalMap {

    public static final int[] ordinalMap;

    static {
        int[] copyPrefix = new int[CallTransitions.copyPrefix(9).length];
        try {
            // Each store has its own NoSuchFieldError handler, so a failed slot stays 0 while the
            // remaining slots are still filled.
            copyPrefix[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            copyPrefix[1] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {
        }
        try {
            copyPrefix[6] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {
        }
        try {
            copyPrefix[2] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {
        }
        try {
            copyPrefix[3] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {
        }
        try {
            copyPrefix[4] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {
        }
        try {
            copyPrefix[5] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {
        }
        try {
            copyPrefix[7] = 8;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            copyPrefix[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        ordinalMap = copyPrefix;
    }
}
