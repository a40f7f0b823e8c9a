/*
 * Stand-in for a one-argument lambda class that several call sites share under one obfuscated
 * name; a picks the body, b and c are what it captured.
 *  26  The draw block of a radio button's dot: b the dot colour (a state of cx), c its radius (a
 *      state of the dp value). It reads both states as drawing does; the stand-in draws nothing.
 *   9  The semantics of a row of the call's people list: b the tile (CallTileModel), c its state
 *      line or null; the row reads "name, state" to accessibility services.
 */
package unnamed;

public final class e implements ln0 {
    public final int a;
    public final Object b;
    public final Object c;

    public e(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public Object g(Object drawScope) {
        switch (a) {
            case 26: {
                // A circle of this colour and radius would be drawn at the centre; nothing is drawn.
                long color = ((cx) ((ei2) b).getValue()).a;
                float radius = ((Number) ((ei2) c).getValue()).floatValue();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                CallTileModel tile = (CallTileModel) b;
                String state = (String) c;
                UiKit.semanticsOf(drawScope).put("contentDescription", state == null ? tile.name : tile.name + ", " + state);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("e: no body for kind " + a);
        }
    }
}
