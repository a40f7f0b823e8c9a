/* Stand-in for javax.inject.Provider under an obfuscated name: supplies an instance on each get(). */
package unnamed;

public interface eu1 {
    Object get();
}
