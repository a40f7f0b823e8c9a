/* Stand-in for Compose's DisposableEffectResult (and similar handles): something that releases what it holds on dispose(). */
package unnamed;

public interface Disposable {
    void dispose();
}
