/*
 * Stand-in for the base of a layout wrapper: wrapLayout gives the intrinsic sizer that stands for
 * inner once wrapped (WrapAdapter is one).
 */
package unnamed;

public abstract class WrapperBase {
    public abstract IntrinsicSizer wrapLayout(IntrinsicSizer inner);
}
