/*
 * The call screen's announcement of screen sharing (a LaunchedEffect body keyed on the sharer):
 * when someone starts sharing, "<name> is sharing their screen" is announced through the hosting
 * view; when the share stops after one was announced, "Screen sharing stopped". previous keeps the
 * sharer last seen, announced whether a share is announced.
 */
package unnamed;

import android.view.View;
import java.util.Objects;
import kotlin.coroutines.Continuation;

public final class zm implements pn0 {
    public final String sharerId;
    public final RoomViewModel viewModel;
    public final View view;
    public final ae1 previous;
    public final ae1 announced;
    public final Continuation completion;

    public zm(String sharerId, RoomViewModel viewModel, View view, ae1 previous, ae1 announced,
            Continuation completion) {
        this.sharerId = sharerId;
        this.viewModel = viewModel;
        this.view = view;
        this.previous = previous;
        this.announced = announced;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (Objects.equals(previous.getValue(), sharerId)) {
            return kotlin.Unit.INSTANCE;
        }
        if (sharerId != null) {
            CallPayload call = viewModel.currentCall();
            String name = call != null ? call.nameOf(sharerId) : null;
            view.announceForAccessibility((name != null ? name : "Someone") + " is sharing their screen");
            announced.setValue(Boolean.TRUE);
        } else if (Boolean.TRUE.equals(announced.getValue())) {
            view.announceForAccessibility("Screen sharing stopped");
            announced.setValue(Boolean.FALSE);
        }
        previous.setValue(sharerId);
        return kotlin.Unit.INSTANCE;
    }
}
