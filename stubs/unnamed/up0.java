/*
 * Stand-in for Compose's GroupComponent (the drawable form of a vector group inside a vector
 * painter) under an obfuscated name. sd2.q fills it from a parsed group: its transform, clip data
 * and children (up0 groups and the uw2 paths themselves, since nothing is drawn).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class up0 {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;
    public List<Object> clipPathData = Collections.emptyList();
    public final ArrayList<Object> children = new ArrayList<>();

    @Override
    public String toString() {
        return "GroupComponent(name=" + name + ", children=" + children.size() + ")";
    }
}
