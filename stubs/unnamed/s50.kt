/*
 * Stand-in: an obfuscated name under which the code calls kotlinx.coroutines.delay as s50.l(ms).
 * Only that member is here; it hands on to kotlinx.
 */
package unnamed

interface s50 {
    companion object {
        /** Suspends for timeMillis (kotlinx.coroutines.delay). */
        suspend fun l(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
    }
}
