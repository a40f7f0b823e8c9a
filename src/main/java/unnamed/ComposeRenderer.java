/*
 * Deferred call into one of two call-screen composables, picked by caseIndex and run with the
 * composer passed at invocation time. Indexes 0 to 3 run CallScreenContent, and every other value,
 * including negatives, runs CallBodyContent. Every branch passes the same content and the same
 * adjusted flags and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposeRenderer implements Lambda2 {
    public final CallController content;
    public final int changedFlags;
    public final int caseIndex;

    public ComposeRenderer(CallController content, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;
        ComposerHandle composer = (ComposerHandle) p1;
        ((Integer) p2).intValue();
        switch (this.caseIndex) {
            case 0:
                // The lowest bit of the stored flags is set before updateChangedFlags adjusts
                // them, on every branch alike.
                CallScreensKt.CallScreenContent(this.content, composer, JsonUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 1:
                CallScreensKt.CallScreenContent(this.content, composer, JsonUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 2:
                CallScreensKt.CallScreenContent(this.content, composer, JsonUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 3:
                CallScreensKt.CallScreenContent(this.content, composer, JsonUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 4:
                CallScreensKt.CallBodyContent(this.content, composer, JsonUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 5:
                CallScreensKt.CallBodyContent(this.content, composer, JsonUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            case 6:
                CallScreensKt.CallBodyContent(this.content, composer, JsonUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                CallScreensKt.CallBodyContent(this.content, composer, JsonUtils.updateChangedFlags(this.changedFlags | 1));
                return unit;
        }
    }
}
