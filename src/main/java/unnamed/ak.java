/*
 * The call screen's tile renderer lookup (kind 2): for a tile id, the composable that draws that
 * tile (CallScreens.ParticipantTile), made once per id and kept in renderers so that a tile keeps
 * its renderer while it stays on screen (lb kind 9 drops those of tiles that left).
 */
package unnamed;

import java.util.Map;

public final class ak implements ln0 {
    public final Map renderers;
    public final RoomViewModel viewModel;
    public final CallSession session;
    public final int kind;

    public ak(Map renderers, RoomViewModel viewModel, CallSession session, int kind) {
        this.renderers = renderers;
        this.viewModel = viewModel;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object g(Object id) {
        Object renderer = renderers.get(id);
        if (renderer == null) {
            renderer = new Tile(viewModel, session);
            renderers.put(id, renderer);
        }
        return renderer;
    }

    /** One tile's renderer: (tile, modifier, compact, composer, changed) draws the tile. */
    public static final class Tile implements sn0 {
        public final RoomViewModel viewModel;
        public final CallSession session;

        Tile(RoomViewModel viewModel, CallSession session) {
            this.viewModel = viewModel;
            this.session = session;
        }

        @Override
        public Object i(Object tile, Object modifier, Object compact, Object composer, Object changed) {
            CallScreens.ParticipantTile(viewModel, (CallTileModel) tile, session, (wb1) modifier, (Boolean) compact,
                    (f10) composer, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
