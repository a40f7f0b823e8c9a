/*
 * Stand-in for a one-argument lambda class that several call sites share under one obfuscated
 * name; a picks the body, b is what it captured.
 *   7  The semantics of a call's participant tile: the name, then muted, speaking, sharing and
 *      the tile's status when they apply ("Alice, muted, Reconnecting…").
 *   8  DisposableEffect body of KeepScreenAwake: keeps the hosting view's screen on, and clears
 *      that again when disposed.
 *  16  DisposableEffect body of a pinnable lazy item (h21): when disposed, every pin is released.
 */
package unnamed;

import android.view.View;

public final class p implements ln0 {
    public final int a;
    public final Object b;

    public p(int kind, Object captured) {
        this.a = kind;
        this.b = captured;
    }

    @Override
    public Object g(Object scope) {
        switch (a) {
            case 7: {
                CallTileModel tile = (CallTileModel) b;
                StringBuilder description = new StringBuilder(tile.name);
                if (tile.muted) {
                    description.append(", muted");
                }
                if (tile.speaking) {
                    description.append(", speaking");
                }
                if (tile.sharing) {
                    description.append(", sharing");
                }
                if (tile.status != null) {
                    description.append(", ").append(tile.status);
                }
                UiKit.semanticsOf(scope).put("contentDescription", description.toString());
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                View view = (View) b;
                view.setKeepScreenOn(true);
                return (an0) () -> {
                    view.setKeepScreenOn(false);
                    return kotlin.Unit.INSTANCE;
                };
            }
            case 16: {
                h21 item = (h21) b;
                return (an0) () -> {
                    item.onDisposed();
                    return kotlin.Unit.INSTANCE;
                };
            }
            default:
                throw new IllegalStateException("p: no body for kind " + a);
        }
    }
}
