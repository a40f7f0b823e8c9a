/*
 * Stand-in for Compose text's AndroidParagraph: a paragraph laid out by the platform's text layout
 * (android.text.StaticLayout over a TextPaint). The Compose stand-in draws nothing, but the sizes
 * are the platform's: the width of the widest hard line and the height of the lines kept.
 *
 * The text size is the style's "fontSize" attribute in sp when it has one, else Compose's default
 * of 14 sp, turned into pixels with the density's font scale and density.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class MeasuredParagraph extends TextParagraph {
    /** Compose's text size when a style sets none, in sp. */
    public static final float DEFAULT_FONT_SIZE_SP = 14f;

    public final Layout layout;
    /** How many of the layout's lines the paragraph keeps (at most its maxLines). */
    public final int lineCount;

    private MeasuredParagraph(ParagraphIntrinsics intrinsics, Layout layout, int maxLines) {
        super(intrinsics);
        this.layout = layout;
        int lines = layout.getLineCount();
        this.lineCount = maxLines > 0 ? Math.min(lines, maxLines) : lines;
    }

    /** The height of the kept lines: the platform lays out every line, the paragraph keeps maxLines. */
    @Override
    public float height() {
        return layout.getLineTop(lineCount);
    }

    /**
     * Lays text out within maxWidth pixels (ConstraintsPacker.INFINITY: no limit, so only line feeds
     * break lines), keeping at most maxLines lines (0 or less: all of them).
     */
    public static MeasuredParagraph layout(String text, TextStyleSpec style, int maxWidth, DensityScope density, int maxLines) {
        float fontSizeSp = DEFAULT_FONT_SIZE_SP;
        Object size = style == null ? null : style.attributes.get("fontSize");
        if (size instanceof Number) {
            fontSizeSp = ((Number) size).floatValue();
        }
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSizeSp * density.getFontScale() * density.getDensity());

        float widest = 0f;
        for (String line : text.split("\n", -1)) {
            widest = Math.max(widest, Layout.getDesiredWidth(line, paint));
        }
        int width = (int) Math.ceil(widest);
        if (maxWidth != ConstraintsPacker.INFINITY) {
            width = Math.min(width, maxWidth);
        }
        Layout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 0))
            .setIncludePad(false)
            .build();
        return new MeasuredParagraph(new ParagraphIntrinsics(widest), layout, maxLines);
    }
}
