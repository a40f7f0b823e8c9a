/*
 * Implements a measure scope by forwarding every density conversion and layout call unchanged to
 * one delegate, so its answers always match the delegate's. Construction also reads a density
 * holder from the factory's provider and creates a new snapshot.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DelegatingMeasureScope implements MeasureScope {
    public final ScopeFactory factory;
    public final MeasureDelegate delegate;
    public final DensityHolder density;
    public final Snapshot pool;

    public DelegatingMeasureScope(ScopeFactory scopeFactory, MeasureDelegate measureDelegate) {
        this.factory = scopeFactory;
        this.delegate = measureDelegate;
        // The cast expects the provider to yield a DensityHolder; any other value fails here, at
        // construction.
        this.density = (DensityHolder) scopeFactory.provider.get();
        // Called before the Snapshot is constructed; keep the two in this order.
        SnapshotSupport.ensureInitialized();
        this.pool = new Snapshot();
    }

    @Override
    public final float toPxFromSp(long value) {
        return this.delegate.toPxFromSp(value);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        return this.delegate.layout(width, height, alignmentLines, rulers, placementBlock);
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final long toDpSize(long value) {
        return this.delegate.toDpSize(value);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final float toDpFromSize(long value) {
        return this.delegate.toDpFromSize(value);
    }

    @Override
    public final MeasureResult layoutWithoutAlignment(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return this.delegate.layoutWithoutAlignment(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final long toSpFromPx(float value) {
        return this.delegate.toSpFromPx(value);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final long toSize(float value) {
        return this.delegate.toSize(value);
    }

    @Override
    public final long toDpFromSpSize(long value) {
        return this.delegate.toDpFromSpSize(value);
    }

    @Override
    public final float toDpFromPx(int value) {
        return this.delegate.toDpFromPx(value);
    }

    @Override
    public final float toSpFromDp(float value) {
        return this.delegate.toSpFromDp(value);
    }

    @Override
    public final float toPxFromDp(float value) {
        return this.delegate.toPxFromDp(value);
    }
}
