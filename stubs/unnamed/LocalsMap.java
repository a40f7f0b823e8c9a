/* Stand-in: a type name of the Compose composition-local map (HashPersistentMap). */
package unnamed;

public interface LocalsMap {
}
