/* Stand-in: a readable name of Compose's CompositionLocal type (see UiKit.Local). */
package unnamed;

public interface LocalKey extends ProvidableLocal {
}
