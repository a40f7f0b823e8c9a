/*
 * Stand-in for Compose UI's matrix calculator of a view (CalculateMatrixToWindow): fills a 4x4
 * matrix (16 floats, as Compose's Matrix holds them) that maps the view's local points to window
 * coordinates.
 */
package unnamed;

import android.view.View;

public interface PointMapper {
    void calculateMatrix(View view, float[] matrix);
}
