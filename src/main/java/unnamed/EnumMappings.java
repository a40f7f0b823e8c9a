/*
 * Builds SWITCH_MAP once, at class load. It is an array sized to the number of StateKind values,
 * whose slots 0, 1 and 2 hold 1, 2 and 3 and whose other slots hold 0.
 */
package unnamed;

// holds the switch maps for enum conversions
public abstract class EnumMappings {
  public static final int[] SWITCH_MAP;

  static {
    int[] modeMap = new int[ModeKind.values().length];
    try {
      modeMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      modeMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    int[] stateMap = new int[StateKind.values().length];
    try {
      stateMap[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      stateMap[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      stateMap[2] = 3;
    } catch (NoSuchFieldError e) {}
    SWITCH_MAP = stateMap;
  }
}
