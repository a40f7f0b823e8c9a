/*
 * Stand-in for Compose UI's Modifier under another obfuscated name. of(m) gives m under this name:
 * the modifiers built by the obfuscated helpers that return a jd1 wrap the stand-in's modifier and
 * put its parts on the node they are set on.
 */
package unnamed;

public interface jd1 extends wb1 {
    static jd1 of(Object modifier) {
        return modifier instanceof jd1 ? (jd1) modifier : new Wrapped(modifier);
    }

    /** A stand-in modifier under this name. */
    final class Wrapped implements jd1, UiKit.AnyModifier, LayoutNode.Part {
        public final Object inner;

        Wrapped(Object inner) {
            this.inner = inner;
        }

        @Override
        public UiKit.AnyModifier c(wb1 other) {
            return UiKit.then(this, other);
        }

        @Override
        public void applyTo(LayoutNode node) {
            node.apply(inner);
        }

        @Override
        public String toString() {
            return String.valueOf(inner);
        }
    }
}
