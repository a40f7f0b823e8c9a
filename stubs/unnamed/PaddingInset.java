/* Stand-in for Compose foundation's PaddingValues implementation (PaddingValues(start, top, end, bottom)) under a readable name. */
package unnamed;

public final class PaddingInset extends PaddingSpec {
    public PaddingInset(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
