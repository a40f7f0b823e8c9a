/*
 * Stand-in: the drawing transform a RenderState may hold (a graphics matrix), under a readable
 * name. It is android.graphics.Matrix.
 */
package unnamed;

import android.graphics.Matrix;

public final class Transform extends Matrix {
}
