/*
 * Stand-in for a library class's companion object under the name the code uses: reading DEFAULT (or
 * making one, as Constants does) only loads the class; it carries no state.
 */
package unnamed;

public final class SharedDefaults {
    public static final SharedDefaults DEFAULT = new SharedDefaults();

    @Override
    public String toString() {
        return "SharedDefaults";
    }
}
