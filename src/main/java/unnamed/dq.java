/*
 * The stage of the call screen, composed with the slot's modifier: the tiles, the shared screen and
 * the notices (CallScreens.CallDetailPanel), compact in landscape; "+N more" opens the people sheet.
 */
package unnamed;

import java.util.ArrayList;

public final class dq implements qn0 {
    public final RoomViewModel viewModel;
    public final CallSession session;
    public final ArrayList tiles;
    public final boolean landscape;
    public final ln0 tileFor;
    public final ae1 showPeople;

    public dq(RoomViewModel viewModel, CallSession session, ArrayList tiles, boolean landscape, ln0 tileFor,
            ae1 showPeople) {
        this.viewModel = viewModel;
        this.session = session;
        this.tiles = tiles;
        this.landscape = landscape;
        this.tileFor = tileFor;
        this.showPeople = showPeople;
    }

    @Override
    public Object c(Object modifier, Object composer, Object changed) {
        f10 c = (f10) composer;
        Object onShowEveryone = c.Q();
        if (c.f(showPeople) || onShowEveryone == y00.a) {
            ae1 shown = showPeople;
            onShowEveryone = (an0) () -> {
                shown.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
            c.o0(onShowEveryone);
        }
        CallScreens.CallDetailPanel(viewModel, session, tiles, landscape, tileFor, (wb1) modifier, (an0) onShowEveryone,
                c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
