/* Stand-in for Compose's TypefaceResult: a resolved typeface; a cacheable one (immutable) may be kept for its request. */
package unnamed;

public interface TypefaceResult {
    boolean isCacheable();
}
