/*
 * Stand-in for Compose's GraphicsLayerScope as a scale lambda knows it: the layer's scale (both
 * axes) and its transform origin (two fractions packed in a long, see MapUtils.transformOrigin).
 */
package unnamed;

public interface ScaleState {
    void setScale(float scale);

    void setTransformOrigin(long origin);
}
