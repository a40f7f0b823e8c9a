/*
 * Stand-in for Compose UI's graphics layer scope (GraphicsLayerScope) under the name the code uses:
 * the properties a graphicsLayer block sets for the layer it describes. Nothing is drawn, so the
 * values are only kept.
 */
package unnamed;

public class LayerScope {
    public Object shape;
    public boolean clip;

    public void setShape(Object shape) {
        this.shape = shape;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }
}
