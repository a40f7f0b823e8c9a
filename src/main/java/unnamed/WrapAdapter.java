/*
 * Pairs an inner sizer with the current wrapped target in a WrappedSizer.
 */
package unnamed;

public final class WrapAdapter extends WrapperBase {
    public WrapTarget wrapped;

    @Override
    public final IntrinsicSizer wrapLayout(IntrinsicSizer inner) {
        return new WrappedSizer(inner, wrapped);
    }
}
