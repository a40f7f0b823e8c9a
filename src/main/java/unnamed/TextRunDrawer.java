/*
 * Callback that passes its stored string, both longs and the composer to CallScreens.StatusChip,
 * then returns zu2.a.
 */
package unnamed;

public final class TextRunDrawer implements pn0 {

    public final String roundness;
    public final long pathSpans;
    public final long fillSpans;
    public final int seconds;

    public TextRunDrawer(String roundness, long pathSpans, long fillSpans, int seconds) {
        this.roundness = roundness;
        this.pathSpans = pathSpans;
        this.fillSpans = fillSpans;
        this.seconds = seconds;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        f10 composer = (f10) obj;
        ((Number) obj2).intValue();
        // ORing with 1 means the value given to n01.A always has bit 0 set, whatever seconds
        // holds.
        int A = n01.A(this.seconds | 1);
        CallScreens.StatusChip(this.roundness, this.pathSpans, this.fillSpans, composer, A);
        return zu2.a;
    }
}
