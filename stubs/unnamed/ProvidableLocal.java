/* Stand-in: a readable name of Compose's ProvidableCompositionLocal type (UiKit.Local implements it). */
package unnamed;

public interface ProvidableLocal {
}
