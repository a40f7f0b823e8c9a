/* Stand-in for a text link's state holder (Compose's LinkStateInteractionSourceObserver): its interaction flags. */
package unnamed;

public final class StyleHolder {
    public ParagraphFlags flags = new ParagraphFlags(0);
}
