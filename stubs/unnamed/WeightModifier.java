/* Stand-in for Compose foundation's weight modifier element under a readable name; see l11. toModifier puts it after another modifier. */
package unnamed;

public class WeightModifier extends l11 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }

    public UiKit.AnyModifier toModifier(Object modifier) {
        return UiKit.then(modifier, this);
    }
}
