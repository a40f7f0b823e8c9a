/* Stand-in for Compose UI's LayoutDirection (Ltr, Rtl) under a readable name. */
package unnamed;

public enum TextOverflowMode implements LayoutDirection {
    Ltr,
    Rtl
}
