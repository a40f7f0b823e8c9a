/*
 * Stand-in for Compose UI's LayoutDirection under the type name some files declare it with. The
 * two directions themselves are TextOverflowMode.Ltr and TextOverflowMode.Rtl, which implement
 * this type, so one value serves every name.
 */
package unnamed;

public interface LayoutDirection {
}
