/*
 * Composable modifier factory: each invocation remembers a single ComposeRemember across
 * recompositions, builds a state modifier from it and the source, and chains a text field content
 * element that shares that same remembered object together with the captured field state, enabled
 * flag, scroll state and content callback.
 */
package unnamed;

public final class ContentLambda2 implements Scheduler {

    public final ComposeHostState source;
    public final TextFieldState textFieldState;
    public final boolean enabled;
    public final ScrollStateHolder scrollState;
    public final ActionCallback content;

    public ContentLambda2(ComposeHostState source, TextFieldState textFieldState, boolean enabled, ScrollStateHolder scrollState, ActionCallback content) {
        this.source = source;
        this.textFieldState = textFieldState;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier2 modifier = (Modifier2) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        composer.startReplaceableGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // Created only on first composition, so both chained modifiers keep referring to one
        // instance.
        if (remembered == ComposerEmpty.INSTANCE) {
            remembered = new ComposeRemember();
            composer.updateRememberedValue(remembered);
        }
        ComposeRemember remember = (ComposeRemember) remembered;
        Modifier2 result = ComposeStateFactory.create(remember, source).then(new TextFieldContent(textFieldState, remember, null, enabled, scrollState, content));
        // Closes the group opened above.
        composer.endReplaceableGroup(false);
        return result;
    }
}
