/*
 * Stand-in for Compose UI's ModifierNodeElement under the name the code uses: a modifier element
 * (so it fits every modifier type, see UiKit.AnyModifier) that creates its node once and updates
 * that node when an equal-typed element replaces it. equals and hashCode decide whether the node
 * needs an update.
 */
package unnamed;

public abstract class ModifierNodeElement<N extends ModifierNode2> implements UiKit.AnyModifier {
    public abstract N create();

    public abstract void update(N node);
}
