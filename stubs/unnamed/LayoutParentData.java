/*
 * Stand-in for Compose foundation's RowColumnParentData: what a row or column child tells its
 * parent; crossAxisRule is its own cross-axis placement (null: the parent's).
 */
package unnamed;

public final class LayoutParentData {
    public CrossAxisRule crossAxisRule;
}
