/*
 * The restart block of CallScreens.ParticipantTile: composes it again with the same arguments (the
 * changed flags marked as forced).
 */
package unnamed;

public final class fq implements pn0 {
    public final RoomViewModel viewModel;
    public final CallTileModel tile;
    public final CallSession session;
    public final wb1 modifier;
    public final boolean compact;
    public final int changed;

    public fq(RoomViewModel viewModel, CallTileModel tile, CallSession session, wb1 modifier,
            boolean compact, int changed) {
        this.viewModel = viewModel;
        this.tile = tile;
        this.session = session;
        this.modifier = modifier;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedFlags) {
        CallScreens.ParticipantTile(viewModel, tile, session, modifier, compact, (f10) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
