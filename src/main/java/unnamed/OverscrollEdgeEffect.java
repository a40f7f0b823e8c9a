/*
 * Edge effect that sets pullDistance back to zero on every absorb, pull and release before handing
 * the event to the platform EdgeEffect, and records a density from yl.d when constructed.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEdgeEffect extends EdgeEffect {

    public float pullDistance;
    public final float density;

    public OverscrollEdgeEffect(Context ctx) {
        super(ctx);
        this.density = yl.d(ctx).e * 1.0f;
    }

    @Override
    public final void onAbsorb(int velocity) {
        // Clearing the field before the super call means pullDistance is already zero whenever the
        // platform effect handles the event.
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }
}
