/*
 * Wraps ViewParent.getParent as a one-argument function, so a caller can walk up a view hierarchy
 * one parent per call.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ViewParentGetter extends FunctionReference implements Function1 {
    /**
     * Shared singleton; arity 1 matches invoke's single argument, and the name and signature
     * describe the wrapped getParent.
     */
    public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object viewParent) {
        return ((ViewParent) viewParent).getParent();
    }

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
