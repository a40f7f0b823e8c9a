/*
 * Stand-in for two things under one readable name: Compose UI's horizontal alignment (a bias),
 * and, built as HorizontalAlign(0, (byte) 0), the placement function of a spaced arrangement
 * (as lf(0, (byte) 0): 0 for left-to-right, all of the free space for right-to-left).
 */
package unnamed;

public class HorizontalAlign extends bl implements pn0 {
    public HorizontalAlign(float bias) {
        super(bias);
    }

    public HorizontalAlign(int kind, byte marker) {
        super(-1.0F);
    }

    @Override
    public Object e(Object size, Object layoutDirection) {
        return layoutDirection == TextOverflowMode.Rtl ? (Integer) size : 0;
    }

}
