/* Stand-in for kotlinx.coroutines' CoroutineScope under an obfuscated name; it is the served interface. */
package unnamed;

public interface w40 extends kotlinx.coroutines.CoroutineScope {
}
