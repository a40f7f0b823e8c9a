/*
 * Stand-ins for the coroutine classes behind Compose's snapshotFlow and collectAsState, under the
 * obfuscated names the code constructs (suspend bodies can only be written in Kotlin):
 *  - e3(block, completion): the body of snapshotFlow(block). It emits block's value, then again
 *    after each state write (gn1) whenever the value has changed.
 *  - c72(kind, body): a cold kotlinx Flow; kind 24 runs an e3 body for each collector.
 *  - ec2(context, flow, completion, kind): the producer of StateFlow.collectAsState(context): it
 *    collects the flow into the produce scope's value (in context when one is given).
 *  - yg2(producer, state, completion, kind): the LaunchedEffect body of produceState: it runs the
 *    producer with a produce scope over state.
 * Everything hands on to the served kotlinx.coroutines.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class e3(@JvmField val a: an0, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) {
    suspend fun emitTo(collector: FlowCollector<Any?>) {
        val writes = Channel<Unit>(Channel.CONFLATED)
        val observer = Runnable { writes.trySend(Unit) }
        gn1.writeObservers.add(observer)
        try {
            var last = a.a()
            collector.emit(last)
            for (ignored in writes) {
                val next = a.a()
                if (next != last) {
                    last = next
                    collector.emit(next)
                }
            }
        } finally {
            gn1.writeObservers.remove(observer)
        }
    }
}

class c72(@JvmField val a: Int, @JvmField val b: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (a) {
            24 -> (b as e3).emitTo(collector)
            else -> throw IllegalStateException("c72: no flow body for kind $a")
        }
    }

    /** collect under its obfuscated name. */
    suspend fun d(collector: FlowCollector<Any?>) = collect(collector)
}

class ec2(
    @JvmField val a: CoroutineContext,
    @JvmField val b: fi2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val c: Int,
) : pn0 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val target = scope as ae1
        val body: suspend () -> Unit = {
            if (a == EmptyCoroutineContext) {
                b.collect { target.value = it }
            } else {
                withContext(a) { b.collect { target.value = it } }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

class yg2(
    @JvmField val a: pn0,
    @JvmField val b: ae1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val c: Int,
) : pn0 {
    /** produceState's scope: the state the producer writes, and the coroutine it runs in. */
    class Scope(private val state: ae1, override val coroutineContext: CoroutineContext) : ae1, CoroutineScope {
        override fun getValue(): Any? = state.value
        override fun setValue(value: Any?) {
            state.value = value
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return a.invoke(Scope(b, coroutineScope.coroutineContext), continuation)
    }
}
