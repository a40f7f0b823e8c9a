/*
 * Modifier element describing plain text with its style, font family, overflow, soft wrap and line
 * limits. create copies each field into a fresh ModifierNode, while update compares the element
 * with an existing node, copies changed values and sorts the difference into content, layout and
 * draw changes to decide which refreshes to request. equals and hashCode cover all seven fields,
 * letting an identical element be recognized as unchanged.
 */
package unnamed;

public final class TextStringElement extends ModifierNodeElement {

    public final String text;
    public final ColorScheme style;
    public final FontFamilyRef fontFamily;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public TextStringElement(String text, ColorScheme colorStyle, FontFamilyRef fontFamily, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = colorStyle;
        this.fontFamily = fontFamily;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextStringElement) {
                if (Objects2.equal(this.text, ((TextStringElement) obj).text) && Objects2.equal(this.style, ((TextStringElement) obj).style) && Objects2.equal(this.fontFamily, ((TextStringElement) obj).fontFamily) && this.overflow == ((TextStringElement) obj).overflow && this.softWrap == ((TextStringElement) obj).softWrap && this.maxLines == ((TextStringElement) obj).maxLines && this.minLines == ((TextStringElement) obj).minLines) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text and fontFamily have hashCode called directly, so both must be non-null; each
        // further field is folded in with a multiplier of 31.
        int result = BooleanHashing.combineObject(this.text.hashCode() * 31, 31, this.style);
        int withFont = (this.fontFamily.hashCode() + result) * 31;
        return ((BooleanHashing.combineBoolean(MathUtils.hashInt(this.overflow, withFont, 31), 31, this.softWrap) + this.maxLines) * 31 + this.minLines) * 31;
    }

    @Override
    public final ModifierNode2 create() {
        // The node starts with every field copied from this element.
        ModifierNode node = new ModifierNode();
        node.text = this.text;
        node.style = this.style;
        node.fontFamily = this.fontFamily;
        node.overflow = this.overflow;
        node.softWrap = this.softWrap;
        node.maxLines = this.maxLines;
        node.minLines = this.minLines;
        return node;
    }

    @Override
    public final void update(ModifierNode2 vb) {
        ModifierNode node = (ModifierNode) vb;
        node.getClass();

        ColorScheme oldStyle = node.style;
        boolean contentChanged = false;
        boolean layoutChanged = true;
        ColorScheme textStyleParam = this.style;
        boolean drawChanged;
        // A draw change needs a different style object whose paragraph differs in non-layout
        // attributes; the same instance never counts as a draw change.
        if (textStyleParam != oldStyle) {
            drawChanged = !textStyleParam.paragraph.hasSameNonLayout(oldStyle.paragraph);
        } else {
            textStyleParam.getClass();
            drawChanged = false;
        }
        // New text clears the node's substitution and counts as a content change.
        if (!Objects2.equal(node.text, this.text)) {
            node.text = this.text;
            node.substitution = null;
            contentChanged = true;
        }
        // Compared against the node's old style before it is overwritten; differing min lines, max
        // lines, soft wrap or font family then also set this flag.
        boolean contentChangedOrLayoutChanged = !node.style.hasSameLayout(textStyleParam);
        node.style = textStyleParam;
        if (node.minLines != this.minLines) {
            node.minLines = this.minLines;
            contentChangedOrLayoutChanged = true;
        }
        int maxRenderedLines = this.maxLines;
        if (node.maxLines != maxRenderedLines) {
            node.maxLines = maxRenderedLines;
            contentChangedOrLayoutChanged = true;
        }
        boolean softWrap = this.softWrap;
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap;
            contentChangedOrLayoutChanged = true;
        }
        FontFamilyRef fontFamily = this.fontFamily;
        if (!Objects2.equal(node.fontFamily, fontFamily)) {
            node.fontFamily = fontFamily;
            contentChangedOrLayoutChanged = true;
        }
        int overflow = this.overflow;
        // layoutChanged starts true, so an overflow difference alone counts as a layout change;
        // when overflow matches it takes the accumulated flag instead.
        if (node.overflow == overflow) {
            layoutChanged = contentChangedOrLayoutChanged;
        } else {
            node.overflow = overflow;
        }
        // The updater reads the node's values after every copy above, so this block must stay
        // after them.
        if (contentChanged || layoutChanged) {
            NodeUpdater updater = node.updater();
            String result = node.text;
            ColorScheme colorScheme = node.style;
            FontFamilyRef fontFamily3 = node.fontFamily;
            int overflow2 = node.overflow;
            boolean softWrap2 = node.softWrap;
            int maxLines2 = node.maxLines;
            int minLines = node.minLines;
            updater.text = result;
            updater.style = colorScheme;
            updater.fontFamily = fontFamily3;
            updater.overflow = overflow2;
            updater.softWrap = softWrap2;
            updater.maxLines = maxLines2;
            updater.minLines = minLines;
            // The existing flags shift left by two and bit 1 is set, so flags of 2 become 10.
            updater.flags = updater.flags << 2 | 2L;
            updater.markDirty();
        }
        // Refreshes are requested only while the node is attached; a detached node just keeps the
        // new values.
        if (node.attached) {
            // New text always triggers this invalidation, while a draw change does so only once a
            // semantics layout exists.
            if (contentChanged || (drawChanged && node.semanticsLayout != null)) {
                AccountSwitcher.invalidate(node);
            }
            if (contentChanged || layoutChanged) {
                ChangedBits.invalidate(node);
                StyleDefaults.resetStyle(node);
            }
            // A draw change also resets the style, even when the layout branch above already did.
            if (drawChanged) {
                StyleDefaults.resetStyle(node);
            }
        }
    }
}
