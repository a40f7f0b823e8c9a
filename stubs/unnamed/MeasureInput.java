/*
 * Stand-in for Compose UI's IntrinsicsMeasureScope: the measure scope an intrinsic query runs a
 * measure policy in. It takes its layout direction from the query and makes plain outcomes whose
 * placement block is kept (children are placed when the outcome is released).
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasureInput implements MeasureContext {
    public final uw0 scope;
    public final TextOverflowMode layoutDirection;

    public MeasureInput(uw0 scope, TextOverflowMode layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public TextOverflowMode getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public MeasureOutcome layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new Outcome(width, height, alignmentLines == null ? Collections.emptyMap() : alignmentLines, placementBlock);
    }

    /** A measured size with its alignment lines and the block that places the children. */
    public static final class Outcome implements MeasureOutcome {
        private final int width;
        private final int height;
        private final Map alignmentLines;
        private Function1 placementBlock;

        Outcome(int width, int height, Map alignmentLines, Function1 placementBlock) {
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.placementBlock = placementBlock;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public Map getAlignmentLines() {
            return alignmentLines;
        }

        @Override
        public void release() {
            Function1 block = placementBlock;
            placementBlock = null;
            if (block != null) {
                block.invoke(this);
            }
        }

        @Override
        public ContentSlot getContentDrawer() {
            final Function1 block = placementBlock;
            if (block == null) {
                return null;
            }
            return new ContentSlot() {
                @Override
                public Object invoke(Object arg) {
                    return block.invoke(arg);
                }
            };
        }
    }
}
