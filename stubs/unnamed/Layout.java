/*
 * Stand-in for Compose's TextLinkScope as a link's style annotator sees it: owner is the registry
 * the resolved link styles are registered with, handle the registration of this layout (replaced
 * by each new one).
 */
package unnamed;

public final class Layout {
    public final Registry owner;
    public Disposable handle;

    public Layout(Registry owner) {
        this.owner = owner;
    }
}
