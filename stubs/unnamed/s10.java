/* Stand-in for the Compose runtime's persistent composition-local map type; HashPersistentMap implements it, and it is every name that currentLocals returns. */
package unnamed;

public interface s10 extends uo1, ar1, CompositionLocalMap, LocalMap, LocalsMap {
}
