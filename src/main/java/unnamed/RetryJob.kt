/*
 * Runs one of three steps on the store, chosen by variant: 0 calls n60.e, 1 calls j0 on store.m.f
 * and collects a flow from yl.m, and any other value returns early when store.l already holds a
 * ki0.
 */
package unnamed

class RetryJob(
    private val store: n60,
    private val variant: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        when (variant) {
            0 -> {
                n60.e(store)
                return Unit
            }

            1 -> {
                (store.m.f as hy).j0()
                val flow = yl.m(store.h().c, -1)
                flow.d(i9(2, store))
                return Unit
            }

            else -> {
                val current = store.l
                if (current.w() is ki0) {
                    return current.w()
                }
                try {
                    store.i()
                } catch (error: Throwable) {
                    // An error from store.i is returned wrapped in an fv1 rather than thrown.
                    return fv1(error, -1)
                }
                return n60.f(store, false)
            }
        }
    }
}
