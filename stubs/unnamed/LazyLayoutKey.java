/*
 * Stand-in for the parent data a lazy-layout item carries (its key and content type holder). The
 * measured items only hand it on; no member is read.
 */
package unnamed;

public interface LazyLayoutKey {
}
