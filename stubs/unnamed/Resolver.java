/* Stand-in for a dependency-injection container under a readable name: the instance registered under a key. */
package unnamed;

public interface Resolver {
    /** The instance registered under key, or null when none is. */
    Object get(TypeKey key);
}
