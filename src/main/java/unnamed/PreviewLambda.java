/*
 * Captures a channel, a call controller, a header flag and four callbacks so that the preview can
 * be rendered later, when the composer invokes this block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final ResourceRequest channel;
    public final CallController state;
    public final boolean showHeader;
    public final ClickCallback onClickStart;
    public final ClickCallback onClickEnd;
    public final ClickCallback onLongClick;
    public final ClickCallback onSwipe;

    public PreviewLambda(ResourceRequest resourceRequest, CallController callController, boolean showHeader, ClickCallback onClickStart, ClickCallback onClickEnd, ClickCallback onLongClick, ClickCallback onSwipe, int changed) {
        this.channel = resourceRequest;
        this.state = callController;
        this.showHeader = showHeader;
        this.onClickStart = onClickStart;
        this.onClickEnd = onClickEnd;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        Composer composer = (Composer) arg;
        // Flags come from updateChangedFlags(1) rather than from changedArg, so every invocation
        // passes renderPreview the same value.
        int flags = JsonUtils.updateChangedFlags(1);
        ChatActions.renderPreview(this.channel, this.state, this.showHeader, this.onClickStart, this.onClickEnd, this.onLongClick, this.onSwipe, composer, flags);
        return Unit.INSTANCE;
    }
}
