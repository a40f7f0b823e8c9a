/*
 * Holds shared constants created once at class load: the singleton instance, padding built from
 * two zero values through Objects2.paddingValues, and one Empty instance.
 */
package unnamed;

public final class SpacingDefaults {
  public static final Empty EMPTY;

  public static final SpacingDefaults INSTANCE;

  public static final PaddingValues ZeroPadding;

  static {
    SpacingDefaults spacingDefaults = new SpacingDefaults();

    INSTANCE = spacingDefaults;
    PaddingValues paddingValues = Objects2.paddingValues(0f, 0f, null, 7);

    ZeroPadding = paddingValues;
    Empty empty = new Empty();

    EMPTY = empty;
  }
}
