/*
 * Stand-in for kotlinx.coroutines' StateFlow under an obfuscated name; it is the served StateFlow
 * (value, collect). Written in Kotlin because Java cannot extend the Kotlin flow interfaces.
 */
package unnamed

@OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
interface fi2 : kotlinx.coroutines.flow.StateFlow<Any?>
