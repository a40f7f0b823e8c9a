/*
 * Stand-in for Compose foundation's size, padding, border and scroll modifiers under a readable
 * name (plain elements: nothing is measured, drawn or scrolled), with two small helpers that
 * share the name: hexDigitValue and multiply (4x4 matrix product).
 */
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static final gi0 fillWidth = of2.a;
    public static final gi0 FILL_MAX_WIDTH = of2.a;
    public static final gi0 fillMax = of2.c;
    public static final gi0 fillSize = of2.c;
    /** The lazy list item shown while a tab loads: a progress indicator. */
    public static final ComposerHolder LOADING_ITEM = new ComposerHolder(-1254462011, new UiKit.ProgressContent(), false);

    public static UiKit.AnyModifier size(Object modifier, float size) {
        return of2.k(modifier, size);
    }

    public static UiKit.AnyModifier square(Object modifier, float size) {
        return of2.k(modifier, size);
    }

    public static UiKit.AnyModifier squareSize(Object modifier, float size) {
        return of2.k(modifier, size);
    }

    public static UiKit.AnyModifier width(Object modifier, float width) {
        return of2.o(modifier, width);
    }

    public static UiKit.AnyModifier height(Object modifier, float height) {
        return of2.e(modifier, height);
    }

    public static UiKit.AnyModifier maxWidth(Object modifier, float maxWidth) {
        return of2.p(modifier, maxWidth);
    }

    public static UiKit.AnyModifier heightIn(Object modifier, float min, float max, int defaults) {
        return UiKit.then(modifier, new UiKit.Element("heightIn", UiKit.given(defaults, 0) ? min : 0.0F,
            UiKit.given(defaults, 1) ? max : Float.NaN));
    }

    public static UiKit.AnyModifier fillFraction(Object modifier, float fraction) {
        return UiKit.then(modifier, new gi0("fillMaxWidth", fraction));
    }

    public static UiKit.AnyModifier padding(Object modifier, float all) {
        return m7.F(modifier, all);
    }

    public static UiKit.AnyModifier padding(Object modifier, float horizontal, float vertical) {
        return m7.G(modifier, horizontal, vertical);
    }

    public static UiKit.AnyModifier padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return m7.J(modifier, start, top, end, bottom, defaults);
    }

    public static UiKit.AnyModifier paddingAll(Object modifier, float all) {
        return m7.F(modifier, all);
    }

    public static UiKit.AnyModifier paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return m7.G(modifier, horizontal, vertical);
    }

    public static UiKit.AnyModifier paddingSymmetricFlag(Object modifier, float horizontal, float vertical, int defaults) {
        return m7.H(modifier, horizontal, vertical, defaults);
    }

    public static UiKit.AnyModifier paddingHorizontal(Object modifier, float horizontal, float vertical, int defaults) {
        return m7.H(modifier, horizontal, vertical, defaults);
    }

    public static UiKit.AnyModifier paddingEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return m7.J(modifier, start, top, end, bottom, defaults);
    }

    public static UiKit.AnyModifier border(Object modifier, float width, long color, Object shape) {
        return m7.m(modifier, width, color, shape);
    }

    /** rememberScrollState. */
    public static m7.ScrollValue density(Object composer) {
        return m7.O(composer);
    }

    public static m7.ScrollValue rememberScroll(Object composer) {
        return m7.O(composer);
    }

    public static m7.ScrollValue rememberScrollState(Object composer) {
        return m7.O(composer);
    }

    /** verticalScroll(state, enabled, flingBehavior, reverse) with defaults. */
    public static UiKit.AnyModifier withDensity(Object modifier, Object state, boolean enabled, int defaults) {
        return m7.U(modifier, state, enabled, defaults);
    }

    public static UiKit.AnyModifier scrollable(Object modifier, Object state, boolean enabled, int defaults) {
        return m7.U(modifier, state, enabled, defaults);
    }

    public static UiKit.AnyModifier weighted(Object modifier, Object state, boolean enabled, int defaults) {
        return m7.U(modifier, state, enabled, defaults);
    }

    public static UiKit.AnyModifier verticalScroll(Object modifier, Object state, boolean enabled, int defaults) {
        return m7.U(modifier, state, enabled, defaults);
    }

    /** Modifier.windowInsetsPadding(insets). */
    public static UiKit.AnyModifier withInsets(Object modifier, Object insets) {
        return UiKit.then(modifier, new UiKit.Element("windowInsetsPadding", insets));
    }

    /** The value of a hexadecimal digit, or -1 when ch is none. */
    public static int hexDigitValue(char ch) {
        return Character.digit(ch, 16);
    }

    /** a = a x b for 4x4 matrices in column-major order (Compose's Matrix.timesAssign). */
    public static void multiply(float[] a, float[] b) {
        float[] out = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                float sum = 0.0F;
                for (int k = 0; k < 4; k++) {
                    sum += a[k * 4 + row] * b[col * 4 + k];
                }
                out[col * 4 + row] = sum;
            }
        }
        System.arraycopy(out, 0, a, 0, 16);
    }

    // ---- the document card's url-source content ----

    /**
     * What a document card whose source is a url shows: that url as a link, then the document's
     * description when it has one. A url without a scheme is an address on the signed-in Space:
     * one starting with "/" from its root, another under source (the room's path there).
     */
    public static void urlSourceContent(RoomViewModel model, String source, org.json.JSONObject document, Object composer,
            int changed) {
        String url = document.optString("url", "");
        String address = url;
        if (!url.contains("://")) {
            Account space = model.currentSpace();
            String base = space == null ? "" : space.serverUrl.replaceAll("/+$", "");
            address = base + (url.startsWith("/") ? url : source + "/" + url);
        }
        ComposeHelpers.renderLink(url, address, (UiComposer) composer, 0);
        String description = document.optString("description", "");
        if (!description.isEmpty()) {
            UiKit.text(composer, description, null);
        }
    }

    // ---- the widget box's loaded text ----

    /** A loaded widget's text, in a text node carrying modifier (AspectRatioWidget). */
    public static void render(String text, Object modifier, Object composer, int changed) {
        UiKit.text(composer, text, modifier);
    }
}
