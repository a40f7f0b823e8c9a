/*
 * A singleton one-argument function that wraps a View in a new TextFieldView. Its constructor
 * arguments describe that TextFieldView constructor, whose JVM descriptor takes a View, to
 * ActionCallbackWrapper.
 */
package unnamed;

import android.view.View;

public final class ViewFactory extends ActionCallbackWrapper implements ContentSlot {
    public static final ViewFactory INSTANCE = new ViewFactory(1, TextFieldView.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View)object;
        return new TextFieldView(view);
    }
}
