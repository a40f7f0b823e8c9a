/*
 * Stand-in: the recording a RenderState keeps its drawing in, made once with the state, under a
 * readable name. It is android.graphics.Picture (a recorded list of drawing commands); the
 * stand-in records nothing since nothing is drawn.
 */
package unnamed;

import android.graphics.Picture;

public final class RenderBuffer extends Picture {
}
