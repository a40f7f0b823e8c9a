/*
 * Stand-in for kotlin.coroutines.CoroutineContext under its renamed name: n40 is the served
 * interface itself (so kotlin's EmptyCoroutineContext, nf0.e, and every kotlin context are n40s),
 * and t(operation, initial) is its fold with the arguments in the order the code passes them.
 */
@file:JvmName("CoroutineContextFold")

package unnamed

import kotlin.coroutines.CoroutineContext

typealias n40 = CoroutineContext

/** fold(initial, operation). */
@Suppress("UNCHECKED_CAST")
fun n40.t(operation: Any?, initial: Any?): Any? =
    fold(initial, operation as (Any?, CoroutineContext.Element) -> Any?)
