/* Stand-in for kotlinx.coroutines.sync.Mutex under its renamed name: e() is lock(), h(owner) is unlock(owner). It hands on to the real kotlinx Mutex. */
package unnamed

import kotlinx.coroutines.sync.Mutex

class fg1 : Mutex by Mutex() {
    suspend fun e() = lock(null)

    fun h(owner: Any?) = unlock(owner)
}
