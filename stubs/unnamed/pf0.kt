/*
 * Stand-in for kotlin.collections.EmptyList under its renamed name: e is the one empty, read-only
 * list. It is a List<Nothing>, so it serves as an empty list of any element type, and every call
 * hands on to kotlin's own empty list, so it compares, hashes, prints and fails on get as kotlin's
 * does.
 */
package unnamed

class pf0 private constructor() : List<Nothing> by emptyList(), RandomAccess, java.io.Serializable {
    override fun equals(other: Any?): Boolean = emptyList<Nothing>() == other

    override fun hashCode(): Int = emptyList<Nothing>().hashCode()

    override fun toString(): String = emptyList<Nothing>().toString()

    private fun readResolve(): Any = e

    companion object {
        @JvmField
        val e = pf0()
    }
}
