/*
 * Stand-in for Compose's color space description (androidx.compose.ui.graphics.colorspace.ColorSpace):
 * a named space; RGB spaces are RgbColorSpaceSpec. The named instances are in ColorSpaceNames.
 */
package unnamed;

public class ColorSpaceSpec {
    public final String name;
    /** The platform model: "RGB", "XYZ" or "LAB". */
    public final String model;

    public ColorSpaceSpec(String name, String model) {
        name.getClass();
        model.getClass();
        this.name = name;
        this.model = model;
    }

    @Override
    public String toString() {
        return name + " (" + model + ")";
    }
}
