/*
 * Stand-ins for two Kotlin stdlib list helpers under the names the lowered Kotlin code uses:
 * x.singletonListOf() is listOf(x) (a read-only list holding x alone), and EmptyList is the stdlib's
 * empty list object (internal in kotlin.collections, so the code cannot name that one); it hands on
 * to emptyList().
 */
package unnamed

/** A read-only list holding this value alone (listOf(this)). */
fun <T> T.singletonListOf(): List<T> = listOf(this)

/** The empty read-only list (emptyList()). */
object EmptyList : List<Nothing> by emptyList() {
    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"
}
