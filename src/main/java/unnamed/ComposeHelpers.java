/* Turns a refusal of the Space into the text the call screen shows. */
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * The server's own message when it gave one, else a sentence for its status; a retry hint adds
     * when to try again.
     */
    public static String getErrorMessage(int status, String errorCode, String detail, Long retryAfter) {
        String message = detail != null && !detail.trim().isEmpty() ? detail.trim() : null;
        if (message == null) {
            if (status == 401) {
                message = "Your session has ended. Sign in again.";
            } else if (status == 403) {
                message = "You are not allowed to do that.";
            } else if (status == 404) {
                message = "That call does not exist any more.";
            } else if (status == 409) {
                message = "That call has ended.";
            } else if (status == 429) {
                message = "Too many requests.";
            } else if (status >= 500) {
                message = "The server could not take the call right now.";
            } else if (status == 0) {
                message = "The server could not be reached.";
            } else {
                message = "The request failed (" + status + (errorCode == null ? "" : ", " + errorCode) + ").";
            }
        }
        if (retryAfter != null && retryAfter > 0) {
            message = message + " Try again in " + retryAfter + (retryAfter == 1 ? " second." : " seconds.");
        }
        return message;
    }

    // ---- a view's platform matrix as the 4x4 matrix ViewPointMapper multiplies ----

    /**
     * Copies the 3x3 android.graphics.Matrix into the 16-float column-major matrix: scale, skew
     * and translation of x and y, the perspective row, and z left unchanged.
     */
    public static void getMatrixAs4x4(android.graphics.Matrix matrix, float[] out) {
        float[] v = new float[9];
        matrix.getValues(v);
        out[0] = v[android.graphics.Matrix.MSCALE_X];
        out[1] = v[android.graphics.Matrix.MSKEW_Y];
        out[2] = 0.0F;
        out[3] = v[android.graphics.Matrix.MPERSP_0];
        out[4] = v[android.graphics.Matrix.MSKEW_X];
        out[5] = v[android.graphics.Matrix.MSCALE_Y];
        out[6] = 0.0F;
        out[7] = v[android.graphics.Matrix.MPERSP_1];
        out[8] = 0.0F;
        out[9] = 0.0F;
        out[10] = 1.0F;
        out[11] = 0.0F;
        out[12] = v[android.graphics.Matrix.MTRANS_X];
        out[13] = v[android.graphics.Matrix.MTRANS_Y];
        out[14] = 0.0F;
        out[15] = v[android.graphics.Matrix.MPERSP_2];
    }

    // ---- image ----

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha): emits an image
     * node that carries its description (the stand-in draws nothing).
     */
    public static void drawContent(FontFamilyRef2 painter, String description, Modifier2 modifier, ContentAlignment alignment,
            ComposableCallback contentScale, float alpha, UiComposer composer, int changed, int defaults) {
        LayoutNode node = UiKit.leaf(composer, modifier);
        node.props.put("image", description == null ? "" : description);
    }

    // ---- document card blocks and links ----

    /**
     * One block of a document card: a heading, paragraph or code block shows its text; a list shows
     * each of its items after a bullet; a fact shows "label: value". A block of another type shows
     * its text when it has one.
     */
    public static void renderJsonBlock(org.json.JSONObject block, UiComposer composer, int changed) {
        String type = block.optString("type", "paragraph");
        if (type.equals("list")) {
            org.json.JSONArray items = block.optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) {
                UiKit.text(composer, "\u2022 " + items.optString(i, ""), null);
            }
        } else if (type.equals("fact")) {
            UiKit.text(composer, block.optString("label", "") + ": " + block.optString("value", ""), null);
        } else {
            String text = block.optString("text", "");
            if (!text.isEmpty()) {
                LayoutNode node = UiKit.text(composer, text, null);
                node.props.put("block", type);
            }
        }
    }

    /**
     * A link: its title (the url when the title is empty) as a button that opens url in the app
     * that takes it; when none does, a toast says so.
     */
    public static void renderLink(String title, final String url, UiComposer composer, int changed) {
        final android.content.Context context = (android.content.Context) composer.j(u7.b);
        LayoutNode node = UiKit.open(composer);
        node.props.put("link", url);
        node.onClick = new an0() {
            @Override
            public Object a() {
                try {
                    new UrlLauncher(context).openUrl(url);
                } catch (IllegalArgumentException e) {
                    android.widget.Toast.makeText(context, e.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                }
                return UnitValue.INSTANCE;
            }
        };
        UiKit.text(composer, title.isEmpty() ? url : title, null);
        UiKit.close(composer);
    }
}
