/*
 * Builds a matrix that maps a view's local points to window coordinates by walking up its parents.
 * calculateMatrix resets the output to identity, and mapPointToRoot recurses to the topmost view
 * first. On the way back down it multiplies in, level by level, each view's negated scroll, its
 * offset, and its own transform when that transform is not identity. floatValues serves as the
 * scratch matrix for each step and intValues receives the root view's window location, so each
 * call overwrites both arrays.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public final class ViewPointMapper implements PointMapper {
    public final int[] intValues;
    public final float[] floatValues;

    /**
     * Copies two parallel lists element by element: the first must hold Integers, and the second
     * must hold Floats and be at least as long as the first.
     */
    public ViewPointMapper(ArrayList arrayList, ArrayList arrayList2) {
        int size = arrayList.size();
        this.intValues = new int[size];
        this.floatValues = new float[size];
        for (int i = 0; i < size; i++) {
            this.intValues[i] = (Integer) arrayList.get(i);
            this.floatValues[i] = (Float) arrayList2.get(i);
        }
    }

    @Override // unnamed.PointMapper
    public void calculateMatrix(View view, float[] fArr) {
        MatrixUtils.resetToIdentity(fArr);
        mapPointToRoot(view, fArr);
    }

    public void mapPointToRoot(View view, float[] fArr) {
        ViewParent parent = view.getParent();
        boolean z = parent instanceof View;
        float[] fArr2 = this.floatValues;
        if (z) {
            View view2 = (View) parent;
            // Recursing first means each ancestor's transforms are multiplied in before this
            // view's own.
            mapPointToRoot(view2, fArr);
            // Scroll is negated because scrolled content moves against the scroll; for example,
            // scrollY 100 shifts points up by 100.
            float scrollX = -view.getScrollX();
            float scrollY = -view.getScrollY();
            MatrixUtils.resetToIdentity(fArr2);
            MatrixUtils.translate(fArr2, scrollX, scrollY);
            SizeModifiers.multiply(fArr, fArr2);
            float left = view.getLeft();
            float top = view.getTop();
            MatrixUtils.resetToIdentity(fArr2);
            MatrixUtils.translate(fArr2, left, top);
            SizeModifiers.multiply(fArr, fArr2);
        } else {
            int[] iArr = this.intValues;
            // For the topmost view, the window location takes the place of left and top, which
            // anchors the chain in window coordinates.
            view.getLocationInWindow(iArr);
            float scrollX2 = -view.getScrollX();
            float scrollY2 = -view.getScrollY();
            MatrixUtils.resetToIdentity(fArr2);
            MatrixUtils.translate(fArr2, scrollX2, scrollY2);
            SizeModifiers.multiply(fArr, fArr2);
            float f = iArr[0];
            float f2 = iArr[1];
            MatrixUtils.resetToIdentity(fArr2);
            MatrixUtils.translate(fArr2, f, f2);
            SizeModifiers.multiply(fArr, fArr2);
        }
        Matrix matrix = view.getMatrix();
        // The identity check skips a multiply when the view has no rotation, scale or translation
        // of its own.
        if (!matrix.isIdentity()) {
            ComposeHelpers.getMatrixAs4x4(matrix, fArr2);
            SizeModifiers.multiply(fArr, fArr2);
        }
    }

    public ViewPointMapper(int i, int i2) {
        this.intValues = new int[]{i, i2};
        this.floatValues = new float[]{0.0f, 1.0f};
    }

    public ViewPointMapper(int i, int i2, int i3) {
        this.intValues = new int[]{i, i2, i3};
        this.floatValues = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Stores the given array itself as floatValues, and gives intValues two slots to hold a window
     * location.
     */
    public ViewPointMapper(float[] fArr) {
        this.floatValues = fArr;
        this.intValues = new int[2];
    }
}
