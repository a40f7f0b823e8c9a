/* Stand-in for Compose UI's Outline.Generic: an outline that is a path. */
package unnamed;

public final class PathSource extends AccountSwitcher {
    public final AndroidPath path;

    public PathSource(AndroidPath path) {
        this.path = path;
    }
}
