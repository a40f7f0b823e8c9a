/*
 * Stand-in for Compose UI's Shape under another name: it makes the outline of something of a given
 * size (packed), for a layout direction and density. The outline is an AccountSwitcher (PathSource
 * for a path).
 */
package unnamed;

public interface Shape3 {
    AccountSwitcher createOutline(long size, TextOverflowMode layoutDirection, DensityScope density);
}
