/* Stand-in for Material's Typography under a readable name (read from ThemeKeys.local): title and smallLabel are two of its styles. */
package unnamed;

public class ScarletComponent extends iu2 {
    public final nh2 title = f;
    public final nh2 smallLabel = o;
}
