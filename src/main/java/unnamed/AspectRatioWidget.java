/*
 * Sizes and draws a widget box inside the space its parent allows. The width is the smaller of the
 * available width and the JSON max_width. The height comes from the JSON aspect_ratio, or from a
 * fallback, and is then capped by max_height. The resulting modifier is used in one of three ways:
 * it renders the given text; or, with no text and a null label, it lays out a box with a
 * placeholder message; or, with a non-null label, it emits only an empty group.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AspectRatioWidget implements Scheduler {
    /**
     * Widget config read on each composition for max_width, max_height and aspect_ratio; a missing
     * or non-positive limit is ignored.
     */
    public final JSONObject json;
    /**
     * Height used whenever aspect_ratio does not yield exactly two positive numbers.
     */
    public final int fallbackHeight;
    /**
     * When non-null, it is rendered with the sized modifier in place of the placeholder box.
     */
    public final String text;
    /**
     * Its value is cast to String, and the placeholder box is built only while that value is null.
     */
    public final EditorState labelState;
    /**
     * Chooses which of the two placeholder messages is shown.
     */
    public final boolean showLoadingText;

    public AspectRatioWidget(JSONObject json, int fallbackHeight, String text, EditorState labelState, boolean showLoadingText) {
        this.json = json;
        this.fallbackHeight = fallbackHeight;
        this.text = text;
        this.labelState = labelState;
        this.showLoadingText = showLoadingText;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int changed;
        ConstraintsScope scope;
        Composer composer;
        scope = (ConstraintsScope) p0;
        composer = (Composer) p1;
        changed = (Integer) p2;
        scope.getClass();
        // When bits 1 and 2 of changed are both zero, the caller did not say whether scope
        // changed. The composer is asked instead, and 4 (changed) or 2 (same) is recorded.
        int i = changed & 6;
        if (i==0) {
            int i2 = composer.changed(scope)? 0x4 : 0x2;
            changed = changed | i2;
        }
        // When the composer reports nothing relevant, the body is skipped and skipGroup keeps the
        // composer's group structure in step.
        if (composer.shouldExecute(changed & 0x1, (changed & 0x13)!=0x12)) {
            Integer obj3;
            Dimension durationMillis2;
            Dimension durationMillis;
            float f;
            float f2 = scope.maxWidth();
            durationMillis = new Dimension(f2);
            JSONObject inner = this.json;
            int maxWidth = inner.optInt("max_width", 0);
            if (maxWidth > 0) {
                obj3 = maxWidth;
            } else {
                obj3 = null;
            }
            if (obj3 != null) {
                f = obj3.intValue();
            } else {
                f = scope.maxWidth();
            }
            durationMillis2 = new Dimension(f);
            // Keeps the smaller width. Example: an available 800 with max_width 600 gives 600,
            // while a missing max_width leaves 800.
            if (durationMillis.compareTo(durationMillis2) > 0) {
                durationMillis = durationMillis2;
            }
            String string = inner.optString("aspect_ratio");
            string.getClass();
            // Parts that are not valid floats are dropped. So "16:abc:9" still gives two numbers,
            // while "1:2:3" gives three and uses the fallback height.
            Iterable strings = StringUtils.split(string, new String[]{":"}, 6);
            ArrayList<Float> arrayList = new ArrayList<>();
            for (Object next : strings) {
                String int2 = (String) next;
                int2.getClass();
                Float valueOf;
                try {
                    if (FloatParsing.isValidFloat(int2)) {
                        valueOf = Float.parseFloat(int2);
                    } else {
                        valueOf = null;
                    }
                } catch (NumberFormatException unused) {
                    valueOf = null;
                }
                if (valueOf != null) {

                    arrayList.add(valueOf);
                }
            }

            float width = durationMillis.value;
            float f3;
            // A "w:h" ratio with two positive parts derives the height from the width
            if (arrayList.size() == 2 && arrayList.get(0) > 0.0f && arrayList.get(1) > 0.0f) {

                // Example: a ratio of 16:9 at width 600 gives 9 / 16 * 600 = 337.5.
                f3 = arrayList.get(1) / arrayList.get(0) * width;
            } else {

                f3 = this.fallbackHeight;
            }

            Dimension durationMillis6 = new Dimension(f3);
            int maxHeight = inner.optInt("max_height", 0);
            Integer obj2MaxHeight;
            if (maxHeight > 0) {

                obj2MaxHeight = maxHeight;
            } else {

                obj2MaxHeight = null;
            }
            float f4;
            if (obj2MaxHeight != null) {

                f4 = obj2MaxHeight.intValue();
            } else {

                f4 = f3;
            }

            Dimension durationMillis8 = new Dimension(f4);
            // max_height can only lower the height: 337.5 with max_height 300 becomes 300. With no
            // limit, f4 equals f3 and the height stays.
            Dimension heightLimit = durationMillis6.compareTo(durationMillis8) > 0 ? durationMillis8 : durationMillis6;

            // Fixed width and capped height, then aligned by the shared content alignment.
            Modifier2 outerModifier = ChatModifiers.height(ChatModifiers.width(EmptyModifier.INSTANCE, width), heightLimit.value);

            AlignmentValue contentAlignment = Controller.contentAlignment;

            Modifier2 aspectModifier = AlignModifiers.instance.align(outerModifier, contentAlignment);
            // Each branch opens one group with its own key, so the composer can tell the branches
            // apart when recomposing. The endGroup calls below close those groups.
            if (text != null) {
                composer.startGroup(-1920572089);

                SizeModifiers.render(text, aspectModifier, composer, 0);
                composer.endGroup(false);
            } else {

                if ((String) labelState.getValue() == null) {
                    composer.startGroup(-1920569740);

                    IntrinsicMeasurePolicy measurePolicy = AlignmentFactory.boxPolicy(Controller.boxAlignment, false);

                    int hc = Long.hashCode(composer.compoundKeyHash);
                    HashPersistentMap locals = composer.currentLocals();

                    Modifier2 savedModifier = CallUiUtils.materialize(composer, aspectModifier);

                    ComposeDefaults.companion.getClass();
                    NodeFactory factory = ComposeKeys.nodeConstructor;

                    // The node is created on first insertion and reused afterwards. Its measure
                    // policy, locals, key hash, reuse update and modifier are applied before the
                    // text child. endGroup(true) closes this node, then the shared endGroup closes
                    // the group.
                    composer.startReusableNode();
                    if (composer.inserting) {

                        composer.createNode(factory);
                    } else {

                        composer.useNode();
                    }

                    AccountSwitcher.update(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
                    AccountSwitcher.update(composer, ComposeKeys.setLocals, locals);
                    AccountSwitcher.updateHash(composer, hc, ComposeKeys.setKeyHash);
                    AccountSwitcher.applyUpdate(composer, ComposeKeys.reuseUpdate);
                    AccountSwitcher.update(composer, ComposeKeys.setModifier, savedModifier);

                    boolean showLoadingText = this.showLoadingText;
                    String inner_text = showLoadingText ? "Loading widget\u2026" : "Loads when visible";

                    TextSnackbar.text(inner_text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    composer.endGroup(true);
                } else {

                    // An empty group that only balances the shared endGroup below.
                    composer.startGroup(588314586);
                }
                composer.endGroup(false);
            }
        } else {

            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
