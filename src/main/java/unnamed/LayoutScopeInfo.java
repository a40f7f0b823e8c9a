/*
 * Reports a layout's density, its size as a long, and its layout direction.
 */
package unnamed;

public interface LayoutScopeInfo {
    DensityScope getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
