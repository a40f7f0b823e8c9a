/*
 * The controls of the call screen (kind 1), composed with whether the screen is in landscape: the
 * six call controls (CallScreens.CallStage: microphone, camera, sound, share, People, leave), in two
 * columns of three beside the stage in landscape, where the people list follows them; in one row
 * under the stage in portrait, where People opens the people sheet.
 */
package unnamed;

import app.norlatix.relaii.R;
import java.util.ArrayList;

public final class e21 implements qn0 {
    public final RoomViewModel viewModel;
    public final CallSession session;
    public final ArrayList tiles;
    public final ae1 showPeople;
    public final int kind;

    public e21(RoomViewModel viewModel, CallSession session, ArrayList tiles, ae1 showPeople, int kind) {
        this.viewModel = viewModel;
        this.session = session;
        this.tiles = tiles;
        this.showPeople = showPeople;
        this.kind = kind;
    }

    @Override
    public Object c(Object landscapeFlag, Object composer, Object changed) {
        f10 c = (f10) composer;
        boolean landscape = (Boolean) landscapeFlag;
        Object onPeople = c.Q();
        if (c.f(showPeople) || onPeople == y00.a) {
            ae1 shown = showPeople;
            onPeople = (an0) () -> {
                shown.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
            c.o0(onPeople);
        }
        if (landscape) {
            c.e0(-1204913320);
            UiKit.layoutNode(c, rx.a(new pf(12.0F, new lf(0, (byte) 0)), nq0.r, c, 6), of2.o(tb1.a, 240.0F));
            CallScreens.CallStage(viewModel, session, R.drawable.ic_call_people, true, (an0) onPeople, c, 0);
            CallScreens.ParticipantList(0, c, tiles);
            UiKit.close(c);
            c.q(false);
        } else {
            c.e0(-1204913321);
            CallScreens.CallStage(viewModel, session, R.drawable.ic_call_people, false, (an0) onPeople, c, 0);
            c.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
