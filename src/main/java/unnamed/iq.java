/*
 * The grid of participant tiles (kind 0), composed in CallScreens.ParticipantAvatars' box: rows of
 * two tiles (three when compact, one for a lone tile), each tile drawn by its renderer from
 * tileFor and keyed by its id so that it keeps its renderer's state when others come and go.
 */
package unnamed;

import java.util.ArrayList;

public final class iq implements qn0 {
    public final int kind;
    public final ArrayList participants;
    public final ln0 tileFor;
    public final boolean compact;

    public iq(int kind, ArrayList participants, ln0 tileFor, boolean compact) {
        this.kind = kind;
        this.participants = participants;
        this.tileFor = tileFor;
        this.compact = compact;
    }

    @Override
    public Object c(Object scope, Object composer, Object changed) {
        f10 c = (f10) composer;
        int size = participants.size();
        int perRow = compact ? 3 : size <= 1 ? 1 : 2;
        UiKit.layoutNode(c, rx.a(new pf(8.0F, new lf(0, (byte) 0)), nq0.s, c, 6), m7.F(of2.c, 8.0F));
        for (int start = 0; start < size; start += perRow) {
            UiKit.layoutNode(c, n72.a(new pf(8.0F, new lf(0, (byte) 0)), nq0.p, c, 6), of2.a);
            for (int index = start; index < Math.min(size, start + perRow); index++) {
                CallTileModel tile = (CallTileModel) participants.get(index);
                c.c0(-1052432741, tile.id);
                wb1 cell = ax0.o(p72.a(), compact ? 1.3333334F : 0.75F);
                ((sn0) tileFor.g(tile.id)).i(tile, cell, compact, c, 0);
                c.q(false);
            }
            UiKit.close(c);
        }
        UiKit.close(c);
        return kotlin.Unit.INSTANCE;
    }
}
