/*
 * Holds state for two uses chosen by constructor: drag-and-fling scrolling, and opening asset
 * files with an executor and a callback picked by SDK level. When scrolling, events go into the
 * channel in f, are merged, are fed to the trackers in h, and end as an ne2 job launched on the
 * target held in d. The fields are untyped and each method casts them to what its constructor
 * stored, so scroll methods need an instance built by the first constructor and asset methods one
 * built by the second.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import android.view.ViewConfiguration
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class x90 {

    @JvmField
    var a: Boolean = false

    @JvmField
    val b: Any?

    @JvmField
    val c: Any?

    @JvmField
    var g: Any? = null

    @JvmField
    val f: Any?

    @JvmField
    val d: Serializable?

    @JvmField
    var e: Any? = null

    @JvmField
    var h: Any? = null

    constructor(
        viewHolder: ve2,
        configHolder: dp0,
        resultHolder: hz,
        density: m90,
    ) {
        this.b = viewHolder
        this.c = configHolder
        this.d = resultHolder
        this.e = density

        val j = Integer.MAX_VALUE
        // f is later cast to rn, the event source that g drains and d sends to.
        this.f = m63.b(j, 6, null)

        val offset = gw0(22)
        this.h = offset
    }

    constructor(manager: AssetManager, executor: Executor, callback: iv1, key: String, file: File) {
        this.a = false
        this.b = executor
        this.c = callback
        this.g = key
        this.f = file

        val sdk = Build.VERSION.SDK_INT
        // SDK 31 and up picks am.q, 24–25 picks am.u, 26 picks am.t, 27 picks am.s, 28–30 picks
        // am.r, and below 24 picks nothing; for example, SDK 29 yields am.r.
        this.d = when {
            sdk >= 31 -> am.q
            sdk !in 24..25 -> if (sdk == 26) am.t
                else if (sdk == 27) am.s
                else if (sdk in 28..30) am.r
                else null
            else -> am.u
        }
    }

    fun c(ue: ue2, distance: Float): Float {
        val scrolling = b as ve2
        val position = scrolling.h(scrolling.d(distance))
        val state = ue.a
        return scrolling.g(scrolling.e(state.c(state.k, position, 1)))
    }

    fun d(ys: ys1): Boolean {
        val viewConfig = c as dp0
        val density = e as m90
        val viewConfiguration = viewConfig.f as ViewConfiguration

        val sdk = Build.VERSION.SDK_INT
        // Below API 27 both limits come from density.y(64.0f) instead of the ViewConfiguration,
        // and both are negated before use.
        val pixelsPerSecond = if (sdk > 26) {
            zw0.r(viewConfiguration)
        } else {
            density.y(64.0f)
        }
        val maxVelocity = -pixelsPerSecond

        val pixelsPerSecond2 = if (sdk > 26) {
            zw0.o(viewConfiguration)
        } else {
            density.y(64.0f)
        }
        val maxVelocity2 = -pixelsPerSecond2

        val velocities = ys.a
        var accumulated = mj1(0L)
        val count = velocities.size
        for (i in 0 until count) {
            accumulated = mj1(mj1.f(accumulated.a, (velocities[i] as ft1).j))
        }

        // The high 32 bits hold the x float and the low 32 bits the y float; x is scaled by the
        // second limit and y by the first.
        var vx = java.lang.Float.intBitsToFloat((accumulated.a shr 32).toInt())
        vx *= maxVelocity2

        var vy = java.lang.Float.intBitsToFloat((accumulated.a and 4294967295L).toInt())
        vy *= maxVelocity

        // 把两个分量重新打包成一个 long
        val packed = (java.lang.Float.floatToRawIntBits(vx).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(vy).toLong() and 4294967295L)

        val state = b as ve2
        val delta = state.i(state.e(packed))
        var canScroll = false
        // A zero delta never scrolls; otherwise its sign decides which anchor check is asked.
        if (delta != 0.0f) {
            val anchor = state.a
            canScroll = if (delta > 0.0f) anchor.c() else anchor.a()
        }
        if (canScroll) {
            // Returns false when rn.l's result is a cu; the sent event carries the last pointer's
            // time.
            return !((f as rn).l(zd1(packed, (ow.p0(ys.a) as ft1).b, false)) is cu)
        }
        // When no scroll is possible, the answer is whether a drag block started by i is running.
        return this.a
    }

    @Throws(IOException::class)
    fun e(manager: AssetManager, s: String): FileInputStream? {
        return try {
            manager.openFd(s).createInputStream()
        } catch (fileNotFoundException: FileNotFoundException) {
            val message = fileNotFoundException.message
            // A not-found error whose message mentions "compressed" also notifies the callback.
            // Every not-found error yields null, while other IOExceptions propagate.
            if (message != null && message.contains("compressed")) {
                (c as iv1).e()
                null
            } else {
                null
            }
        }
    }

    fun f(i: Int, serializable: Serializable?) {
        (b as Executor).execute(sy(i, 2, this, serializable))
    }

    fun h(zd: zd1) {
        val velocityState = h as gw0
        val time = zd.b

        // Splits the packed position into its x and y halves and feeds each one, with the event
        // time, to its own tracker.
        val data = zd.a
        val velocityX = java.lang.Float.intBitsToFloat((data shr 32).toInt())
        (velocityState.f as r13).a(velocityX, time)

        val velocityY = java.lang.Float.intBitsToFloat((data and 4294967295L).toInt())
        (velocityState.g as r13).a(velocityY, time)
    }

    suspend fun i(ve: ve2, be: be1) {
        // a stays true while the block runs, and d reports this when it cannot scroll.
        this.a = true

        val block = unnamed.f(ve, be, null, 22)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val so = so2(continuation, continuation.context)
            or0.O(so, so, block)
        }

        this.a = false
    }

    companion object {
        @JvmStatic
        suspend fun a(logic: x90, scrolling: ve2, event: zd1, speed: Float, limit: Float) {
            val eventRef = gz1<Any?>()
            eventRef.e = event
            logic.h(event)
            // Pending events already in the channel are merged into the first one, so the velocity
            // reflects all of them.
            val pending = g(logic.f as rn)
            if (pending != null) {
                logic.h(pending)
                eventRef.e = (eventRef.e as zd1).a(pending)
            }
            val velocity = dz1()
            velocity.e = scrolling.g(scrolling.e((eventRef.e as zd1).a))
            if (rq0.m(velocity.e)) {
                return
            }
            val offsetRef = gz1<Any?>()
            offsetRef.e = pw.b(0.0f, 0.0f, 30)
            val be = be1(velocity, offsetRef, eventRef, speed, logic, limit, scrolling, null)
            logic.i(scrolling, be)

            val tracker = logic.h as gw0
            var result = yq0.d((tracker.f as r13).b(Float.MAX_VALUE), (tracker.g as r13).b(Float.MAX_VALUE))
            if (result == 0L) {
                // 跟踪器没有速度时，按滚动量估算一个沿滚动方向的速度
                val min = Math.min(Math.abs(velocity.e) / 100.0f, limit)
                val directed = scrolling.d(Math.signum(velocity.e)) * min * 1000.0f
                result = if (directed == 0.0f) {
                    0L
                } else if (scrolling.d == mm1.Horizontal) {
                    yq0.d(directed, 0.0f)
                } else {
                    yq0.d(0.0f, directed)
                }
            }
            val holder = logic.d as hz
            val target = holder.e as pe2
            ha1.G(target.O.c(), null, ne2(target, result, null, 1), 3)
        }

        @JvmStatic
        suspend fun b(
            logic: x90,
            eventRef: gz1<Any?>,
            velocity: dz1,
            scrolling: ve2,
            offsetRef: gz1<Any?>,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout means no time is left, so no further event is awaited.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = br0.a0(timeoutMillis, dp(logic, null, 12)) as zd1?
            val result: Boolean
            if (next != null) {
                val flag = (eventRef.e as zd1).c
                val value = next.a
                val time = next.b
                // The new event keeps the c flag of the previous one, and the offset accumulator
                // is reset.
                eventRef.e = zd1(value, time, flag)
                velocity.e = scrolling.i(scrolling.e(value))
                offsetRef.e = pw.b(0.0f, 0.0f, 30)
                logic.h(next)
                result = !rq0.m(velocity.e)
            } else {
                result = false
            }
            return result
        }

        @JvmStatic
        fun g(channel: rn): zd1? {
            val source = i4(16, channel)
            var merged: zd1? = null
            val events = yq0.C(nn0(source, null, 2))
            // Folds all currently available events from left to right with zd1.a, and returns null
            // when none were pending.
            while (events.hasNext()) {
                var current = events.next() as zd1
                if (merged != null) {
                    current = merged.a(current)
                }
                merged = current
            }
            return merged
        }
    }
}
