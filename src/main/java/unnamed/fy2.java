/*
 * Function object over ViewParent.getParent. g casts its argument to ViewParent and returns that
 * view's parent, and m is the shared instance.
 */
package unnamed;

import android.view.ViewParent;

public final class fy2 extends ao0 implements ln0 {
    public static final fy2 m = new fy2(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object g(Object view) {
        return ((ViewParent) view).getParent();
    }

    public fy2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
