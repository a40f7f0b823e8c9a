/*
 * Stand-in for Compose's Outline: what a shape looks like at a size, a rect (RectShapeOutline), a
 * rounded rect (RoundShapeOutline) or any path (PathShapeOutline). parentOf is the View.getParent
 * helper the same library keeps next to it.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public abstract class ShapeOutline {
    ShapeOutline() {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
