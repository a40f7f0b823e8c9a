/*
 * Hover icon node that shows an icon through the pointer icon service found in the composition
 * locals, and that does not act on pass values 3 and 4.
 */
package unnamed;

public final class PointerHoverIconModifierNode extends HoverIconNode {
    @Override // unnamed.HoverIconNode
    public final void displayIcon(HoverIcon icon) {
        ScopeProvider2 iconService = (ScopeProvider2) CoroutineLauncher.currentValueOf(this, CompositionLocals.POINTER_ICON_SERVICE);
        // Without an icon service in scope, nothing is shown.
        if (iconService != null) {
            IconServiceImpl service = (IconServiceImpl) iconService;
            // A null icon falls back to the default icon.
            if (icon == null) {
                HoverIcon.COMPANION.getClass();
                icon = StreamBytes.DEFAULT_ICON;
            }
            PointerIconApi.INSTANCE.setIcon(service.owner, icon);
        }
    }

    @Override // unnamed.HoverIconNode
    public final boolean isRelevantPass(int i) {
        boolean z;
        // Returns false for 3 and 4, and true for every other value.
        if (3 == i) {
            z = true;
        } else {
            z = 4 == i;
        }
        return !z;
    }

    @Override // unnamed.HoverIconNode
    public final Object traversalKey() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconModifierNode(PointerIconRef icon, HoverCallback callback) {
        super(icon, callback);
    }
}
