/*
 * Stand-in for Compose UI's ModifierNodeElement under its obfuscated name: a modifier element
 * (UiKit.AnyModifier, so it fits every modifier type) whose f() creates its node once and whose
 * g(node) updates that node when an equal-typed element replaces it.
 */
package unnamed;

public abstract class ac1 implements UiKit.AnyModifier {
    public abstract vb1 f();

    public abstract void g(vb1 node);
}
