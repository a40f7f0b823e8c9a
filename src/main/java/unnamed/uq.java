/*
 * The call screen's announcement of people joining and leaving (a LaunchedEffect body, kind 0):
 * names holds the other participants now (tile id to name), previous what was announced last (a
 * state, null before the first run). Each newcomer is announced as "<name> joined the call" and
 * each one gone as "<name> left the call" through the hosting view; the first run only records
 * who is there.
 */
package unnamed;

import android.view.View;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class uq implements pn0 {
    public final Map names;
    public final ae1 previous;
    public final View view;
    public final Continuation completion;
    public final int kind;

    public uq(Map names, ae1 previous, View view, Continuation completion, int kind) {
        this.names = names;
        this.previous = previous;
        this.view = view;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Map before = (Map) previous.getValue();
        if (before != null) {
            for (Object entry : names.entrySet()) {
                Map.Entry now = (Map.Entry) entry;
                if (!before.containsKey(now.getKey())) {
                    view.announceForAccessibility(now.getValue() + " joined the call");
                }
            }
            for (Object entry : before.entrySet()) {
                Map.Entry then = (Map.Entry) entry;
                if (!names.containsKey(then.getKey())) {
                    view.announceForAccessibility(then.getValue() + " left the call");
                }
            }
        }
        previous.setValue(new LinkedHashMap(names));
        return kotlin.Unit.INSTANCE;
    }
}
