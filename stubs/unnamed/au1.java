/*
 * Stand-in for Compose's CompositionLocal (under its obfuscated name): the key of a
 * composition-local map, with the value read when nothing provides one.
 */
package unnamed;

public class au1 {
    public final an0 defaultFactory;

    public au1(an0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.a();
    }

    /** This local with value, for a provider (CompositionLocalProvider) to give its content. */
    public ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value);
    }
}
