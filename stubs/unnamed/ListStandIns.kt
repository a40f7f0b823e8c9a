/*
 * Stand-ins for two Kotlin stdlib list helpers under the names the lowered Kotlin code uses:
 * x.singletonListOf() is listOf(x) (a read-only list holding x alone), and EmptyList is the stdlib's
 * empty list object (internal in kotlin.collections, so the code cannot name that one): pf0.e.
 */
package unnamed

/** A read-only list holding this value alone (listOf(this)). */
fun <T> T.singletonListOf(): List<T> = listOf(this)

/** The empty read-only list (kotlin's EmptyList, pf0.e). */
val EmptyList: List<Nothing> = pf0.e
