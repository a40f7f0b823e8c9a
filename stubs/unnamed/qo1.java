/* Stand-in for Compose foundation's PaddingValues under an obfuscated name: start, top, end and bottom in dp. */
package unnamed;

public final class qo1 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public qo1(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
