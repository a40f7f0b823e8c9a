/*
 * The call screens' theme: c is the composition local of their colours (s32), a composes content
 * with those colours provided (the call screens are dark whatever the app's appearance).
 */
package unnamed;

public final class nq2 {
    private nq2() {
    }

    /** White text, 70% white secondary text, translucent white chips, the dark strip and faint borders. */
    public static final s32 COLORS = new s32(cx.c, cx.b(0.7F, cx.c), cx.b(0.08F, cx.c), dp.b, cx.b(0.12F, cx.c));

    public static final pi2 c = new pi2("LocalCallColors", () -> COLORS);

    /** The call theme around content (a composable lambda taking composer and changed flags). */
    public static void a(Object content, Object composer, int changed) {
        RenderContext c = (RenderContext) composer;
        c.startProviders(nq2.c, COLORS);
        try {
            UiKit.content2(content, composer, changed & 0xe);
        } finally {
            c.endProviders();
        }
    }
}
