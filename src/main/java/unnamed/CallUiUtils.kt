/*
 * Collects static helpers for call and room screens. They build and trim lists and arrays, wrap
 * modifiers, and parse a JSON call object into a CallPayload with CallInvitation participants that
 * findParticipantById and getDisplayName then read. They also convert float and packed-long
 * geometry to integer rectangles, install a back handler, draw a notification-preview section, and
 * walk semantics nodes to record which ones stay uncovered. Composable helpers take the composer
 * as f10 and call it in fixed sequences, so calls on f must not be reordered or skipped. The walk
 * reuses one scratch region across recursion and shrinks a shared uncovered region as it goes.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Region
import android.graphics.Shader
import android.os.Build
import android.os.Trace
import android.view.View
import android.widget.EdgeEffect

import app.norlatix.relaii.R

import java.lang.reflect.Array as ReflectArray
import java.util.Arrays
import java.util.Collections

import org.json.JSONObject

abstract class CallUiUtils {
    abstract fun buildHeaderBlock(
        str: String,
        list: List<*>
    ): List<*>

    abstract fun onGoAway(i: Int)

    abstract fun onWindowUpdate(i: Int)


    /**
     * Constants are set once when the companion loads, in declaration order; DEFAULT_SPRING and
     * FULL_DEGREES have no initialiser here and are assigned in the init block after the others.
     */
    companion object {
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<o30>(0)
        @JvmField
        val ZERO_INT = mf(0)
        @JvmField
        val ONE_INT = mf(1)
        // Shared zero-length result that toObjectArray returns for empty input, so callers get
        // this same instance rather than a fresh array each time.
        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)
        @JvmField
        val DEFAULT_SPRING: pz
        @JvmField
        val DEFAULT_SIZE = o90(1.0f, 1.0f)
        @JvmField
        val DEFAULT_SHAPE = be2.CornerLargeEnd
        @JvmField
        val FULL_DEGREES: Float
        @JvmField
        val EMPTY_STACK = arrayOfNulls<StackTraceElement>(0)
        // Fallback bounds (0, 0)-(10, 10) that collectUncoveredNodes records for a fully covered
        // node whose parent, or the parent's layout, is missing or fails I().
        @JvmField
        val DEFAULT_RECT = ow1(0.0f, 0.0f, 10.0f, 10.0f)
        @JvmField
        val DEFAULT_OFFSET = cj0(0)

        // Runs after the property initialisers above it; FULL_DEGREES becomes 360 and
        // DEFAULT_SPRING is built from c00(6) with false as its last argument.
        init {
            val lambda = c00(6)
            DEFAULT_SPRING = pz(-1512823185, lambda, false)
            FULL_DEGREES = 360.0f
        }

        // Returns an immutable one-element list; a null obj is kept as the single element rather
        // than giving an empty list.
        @JvmStatic
        fun singletonListOf(obj: Any?): List<Any?> {
            val singletonList = Collections.singletonList(obj)
            return singletonList
        }

        // No arguments returns the shared pf0.e value instead of a new list. Otherwise the result
        // is a fixed-size list from Arrays.asList, so set works but add and remove throw
        // UnsupportedOperationException.
        @JvmStatic
        fun listOf(vararg objArr: Any?): List<Any?> {
            if (objArr.size <= 0) {
                return pf0.e
            }
            val asList = Arrays.asList(*objArr)
            return asList
        }

        // When modifier.b(q6.x) is true the modifier comes back untouched and neither f.Z nor f.q
        // runs, so the two composer calls only ever happen together. Otherwise modifier.a folds
        // r(3, f) starting from tb1.a between those calls.
        @JvmStatic
        fun wrapWithScope(f: f10, modifier: wb1): wb1 {
            if (modifier.b(q6.x)) {
                return modifier
            }
            f.Z(1219399079, 0, null, null)
            val result = modifier.a(
                r(3, f),
                tb1.a
            ) as wb1
            f.q(false)
            return result
        }

        // Calls wrapWithScope between f.e0(439770924) and f.q(false); both Composer overloads and
        // NotificationDetails reach wrapWithScope through this method.
        @JvmStatic
        fun wrapWithScopeGroup(f: f10, modifier: wb1): wb1 {
            f.e0(439770924)
            val wrapWithScope = wrapWithScope(f, modifier)
            f.q(false)
            return wrapWithScope
        }

        // ---- O: the same helpers under the readable composer and modifier names the settings,
        // member and channel screens call them with (the composer object is always an f10) ----

        @JvmStatic
        fun wrapWithScopeGroup(composer: Composer, modifier: wb1): Modifier2 =
            UiKit.wrap(wrapWithScopeGroup(composer as f10, modifier))

        // Same body as the Composer overload of wrapWithScopeGroup; the cast to f10 throws
        // ClassCastException for any other Composer type.
        @JvmStatic
        fun materialize(composer: Composer, modifier: wb1): Modifier2 =
            UiKit.wrap(wrapWithScopeGroup(composer as f10, modifier))

        // Casts composer to f10 and passes changed through unchanged as the flag word that
        // NotificationDetails ORs its own bits into.
        @JvmStatic
        fun notificationDetails(viewModel: RoomViewModel, composer: Composer, changed: Int) {
            NotificationDetails(viewModel, composer as f10, changed)
        }

        // Returns nf0.e when l's key matches m under bx0.q and l itself otherwise; nf0.e is the
        // same value that foldElement checks for first.
        @JvmStatic
        fun minusKey(l: l40, m: m40): n40 {
            return if (bx0.q(l.key, m)) {
                nf0.e
            } else {
                l
            }
        }

        // Always returns a new growable list. Non-empty input goes through rf(objArr, true), and
        // the ArrayList copy constructor gives the list its own storage, so later adds never reach
        // objArr.
        @JvmStatic
        fun newArrayListOf(vararg objArr: Any?): ArrayList<Any?> {
            return if (objArr.size == 0) {
                ArrayList<Any?>()
            } else {
                ArrayList<Any?>(rf(objArr as Array<Any?>, true))
            }
        }

        // Size 0 maps to pf0.e and size 1 to a new singleton holding list[0]. Anything larger is
        // returned as the very same instance, so a caller changing a three-element result changes
        // its own input.
        @JvmStatic
        public fun simplifyList(list: List<Any?>): List<Any?> {
            return when (list.size) {
                0 -> pf0.e
                1 -> {
                    singletonListOf(list[0])
                }
                else -> {
                    list
                }
            }
        }

        // Linear scan that returns the first CallInvitation whose user is non-null and whose user
        // id matches s under bx0.q. A null s, an empty list or no match all give null, and
        // participants without a user are skipped rather than compared.
        @JvmStatic
        fun findParticipantById(payload: CallPayload, s: String?): CallInvitation? {
            var obj: Any? = null
            if (s == null) {
                return null
            }
            val iterator = payload.participants.iterator()
            while (true) {
                if (iterator.hasNext()) {
                    val next = iterator.next()
                    // Each element is cast to CallInvitation, so a participant list holding any
                    // other type throws ClassCastException here.
                    val userProfile = (next as CallInvitation).user
                    if (userProfile != null) {
                        if (bx0.q(userProfile.id, s)) {
                            obj = next
                            break
                        }
                    }
                } else {
                    break
                }
            }
            return obj as CallInvitation?
        }

        // An n equal to nf0.e yields l alone; otherwise n.t runs with b00(7) and l, and its result
        // is cast to n40.
        @JvmStatic
        fun foldElement(l: l40, n: n40): n40 {
            return if (n == nf0.e) {
                l
            } else {
                n.t(
                    b00(7),
                    l
                ) as n40
            }
        }

        // The cast to vb1 throws for any r80 that is not a vb1. The attachment flag vb.e.r is
        // checked before the lookup, and uu0.b gets the message when it is false.
        @JvmStatic
        fun requireView(node: r80): View {
            val vb = node as vb1
            if (!vb.e.r) {
                uu0.b("Cannot get View because the Modifier node is not currently attached.")
            }
            val obj = w01.a(g2.F(node))
            return obj as View
        }

        // Rounds each float edge to the nearest int with halves going up, for example (0.5, 1.4,
        // 9.5, -0.5) becomes (1, 1, 10, 0).
        @JvmStatic
        fun toIntRect(dw: ow1): dw0 {
            return dw0(
                Math.round(dw.a),
                Math.round(dw.b),
                Math.round(dw.c),
                Math.round(dw.d)
            )
        }

        @JvmStatic
        fun testTag(modifier: wb1, s: String): wb1 {
            return modifier.c(km2(s))
        }

        // Always throws, so a call to it never returns normally.
        @JvmStatic
        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        // Maps 0 to CLAMP, 1 to REPEAT, 2 to MIRROR and 3 to DECAL. DECAL exists only from API 31,
        // so 3 falls back to CLAMP on older devices, as does any value outside 0 to 3.
        @JvmStatic
        fun toTileMode(i: Int): Shader.TileMode {
            return if (i == 0) {
                Shader.TileMode.CLAMP
            } else {
                if (i == 1) {
                    Shader.TileMode.REPEAT
                } else {
                    if (i == 2) {
                        Shader.TileMode.MIRROR
                    } else {
                        if (i == 3) {
                            if (Build.VERSION.SDK_INT >= 31) Shader.TileMode.DECAL else Shader.TileMode.CLAMP
                        } else {
                            Shader.TileMode.CLAMP
                        }
                    }
                }
            }
        }

        // Copies the elements into a new Object array sized from collection.size but follows the
        // iterator rather than that size. If the iterator ends early the array is trimmed to what
        // was read, and if it yields more the array grows by about half each time it fills. An
        // empty collection or an immediately empty iterator returns EMPTY_OBJECTS.
        @JvmStatic
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            val size: Int = collection.size
            if (size == 0) {
                return EMPTY_OBJECTS
            }
            val it: Iterator<*> = collection.iterator()
            if (!it.hasNext()) {
                return EMPTY_OBJECTS
            }

            // Example: size reports 4 but the iterator yields 6. After the fourth element count is
            // 4, the array grows to (4*3+1) ushr 1 = 6, the last two elements fill it, and the
            // six-slot array is returned as is.
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val count = index + 1
                result[index] = it.next()
                if (count >= result.size) {
                    if (!it.hasNext()) {
                        return result
                    }
                    // Grow by half, capped near the maximum array size
                    var newSize = count * 3 + 1 ushr 1
                    // The unsigned shift keeps the halved size right while count*3+1 fits in 32
                    // unsigned bits. Beyond that it wraps to a value no larger than count, so the
                    // size is clamped to 2147483645, and a count already at that size has no room
                    // left and throws OutOfMemoryError.
                    if (newSize <= count) {
                        newSize = 2147483645
                        if (count >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!it.hasNext()) {
                    // The iterator ran out before the array filled, so only the count elements
                    // actually read are copied out.
                    return Arrays.copyOf(result, count)
                }
                index = count
            }
        }

        // Follows the toArray(T[]) convention. It reuses os when the collection fits and otherwise
        // allocates a new array of os's runtime component type, leaving os untouched. An empty
        // collection returns os itself, with os[0] set to null when os has at least one slot.
        @JvmStatic
        fun toTypedArray(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
            val size: Int = collection.size
            if (size == 0) {
                val size2: Int = os.size
                if (size2 <= 0) {
                    return os
                }
                os[0] = null
                return os
            } else {
                val it: Iterator<*> = collection.iterator()
                if (!it.hasNext()) {
                    if (os.size > 0) {
                        os[0] = null
                    }
                    return os
                }
                // The choice uses the reported size; an iterator yielding more than that still
                // grows the array below, and the grown copy is then no longer os.
                var result: Array<Any?> =
                    if (size <= os.size) os else ReflectArray.newInstance(os.javaClass.componentType, size) as Array<Any?>
                var index = 0
                while (true) {
                    val count = index + 1
                    result[index] = it.next()
                    if (count >= result.size) {
                        if (!it.hasNext()) {
                            return result
                        }
                        // Same growth rule and overflow clamp as toObjectArray, for example a full
                        // array of 4 grows to 6.
                        var newSize = count * 3 + 1 ushr 1
                        if (newSize <= count) {
                            newSize = 2147483645
                            if (count >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else if (!it.hasNext()) {
                        // Reaching here means fewer elements than slots. A reused os gets null
                        // only in the slot right after the last element, and later slots keep
                        // their old contents, while a newly allocated array is trimmed to count
                        // instead.
                        if (result === os) {
                            // Terminate the caller's array right after the copied elements
                            os[count] = null
                            return os
                        }
                        return Arrays.copyOf(result, count)
                    }
                    index = count
                }
            }
        }

        /** The same as parseCallPayload, under the name the call join reads its answer by (calls, S). */
        @JvmStatic
        fun parseCall(`object`: JSONObject): CallPayload = parseCallPayload(`object`)

        // Required keys id and room_id use getString, which throws JSONException when either is
        // missing. Media defaults to audio and status to ringing. The initiator and every
        // participant user are parsed by zz0.M, and a missing participants array becomes pf0.e, so
        // the payload's participant list is never null.
        @JvmStatic
        fun parseCallPayload(`object`: JSONObject): CallPayload {
            val string = `object`.getString("id")
            val string2 = `object`.getString("room_id")
            val optString = `object`.optString("media", "audio")
            val optString2 = `object`.optString("status", "ringing")
            val optJSONObject = `object`.optJSONObject("initiator")
            val initiator = if (optJSONObject != null) zz0.M(optJSONObject) else null as UserProfile?
            val participantsArray = `object`.optJSONArray("participants")
            // Array entries that are not JSON objects give a null participant and are skipped, so
            // one malformed entry does not fail the whole parse and the remaining entries keep
            // their order.
            val arrayList: ArrayList<CallInvitation>? = if (participantsArray != null) {
                val parsed = ArrayList<CallInvitation>()
                val it = sd2.L(0, participantsArray.length()).iterator() as bw0
                while (it.g) {
                    val optJSONObject2 = participantsArray.optJSONObject(it.nextInt())
                    val participant = if (optJSONObject2 != null) {
                        val userJson = optJSONObject2.optJSONObject("user")
                        val user =
                            if (userJson != null) zz0.M(userJson) else null as UserProfile?
                        val optString3 = optJSONObject2.optString("status")
                        val optBoolean = optJSONObject2.optBoolean("sharing", false)
                        val features = optJSONObject2.optJSONArray("features")
                        val arrayList2 = if (features != null) {
                            val featureList = ArrayList<String>()
                            val it2 = sd2.L(0, features.length()).iterator() as bw0
                            while (it2.g) {
                                val strOptString = features.optString(it2.nextInt())
                                // Feature entries for which yi2.e0 holds are dropped, and a
                                // missing features array becomes pf0.e, so the invitation always
                                // gets a non-null list.
                                val str = if (yi2.e0(strOptString)) null else strOptString
                                if (str != null) {
                                    featureList.add(str)
                                }
                            }
                            featureList
                        } else {
                            null
                        }
                        val list = arrayList2 ?: pf0.e
                        // session_id and device_kind are read through zz0.H, and ring_until is
                        // read the same way and then passed through zz0.B before reaching the
                        // invitation.
                        val str2 = zz0.H("session_id", optJSONObject2)
                        val str3 = zz0.H("device_kind", optJSONObject2)
                        CallInvitation(
                            user,
                            optString3,
                            optBoolean,
                            list,
                            str2,
                            str3,
                            zz0.B(zz0.H("ring_until", optJSONObject2))
                        )
                    } else {
                        null
                    }
                    if (participant != null) {
                        parsed.add(participant)
                    }
                }
                parsed
            } else null
            val list2 =
                arrayList ?: pf0.e
            // optString returns an empty string for a missing key; for each of the four optional
            // fields, a value for which yi2.e0 holds is stored as null in the payload.
            var optString4 = `object`.optString("started_at")
            if (yi2.e0(optString4)) {
                optString4 = null
            }
            var optString5 = `object`.optString("sharing_user_id")
            if (yi2.e0(optString5)) {
                optString5 = null
            }
            var optString6 = `object`.optString("sharing_source")
            if (yi2.e0(optString6)) {
                optString6 = null
            }
            var optString7 = `object`.optString("sharing_stream_id")
            if (yi2.e0(optString7)) {
                optString7 = null
            }
            return CallPayload(
                string,
                string2,
                optString,
                optString2,
                initiator,
                list2,
                optString4,
                optString5,
                optString6,
                optString7
            )
        }

        // ha0 instances use their own toString unchanged. Any other object gets its toString plus
        // @ and its identity hash in hex. If toString throws, the Throwable is caught into m52,
        // and when n52.a reports a non-null result the class name replaces the toString part, so
        // the method still returns a string.
        @JvmStatic
        fun safeToString(o: o30): String {
            if (o is ha0) {
                return o.toString()
            }
            var kotlin: Any? = try {
                o.toString() + "@" + identityHex(o)
            } catch (th: Throwable) {
                m52(th)
            }
            if (n52.a(kotlin) != null) {
                kotlin = o.javaClass.name + "@" + identityHex(o)
            }
            return kotlin as String
        }

        // Composable that finds an owner for back events and registers a handler wired to onBack
        // and enabled. The search order is: f.j(e61.a) as bf1; then a bf1 tag on the view or its
        // ancestors; then f.j(f61.a) as ui1; then a ui1 tag up the view tree; then the Context
        // chain. If none is found, ln.k gets the message and the method returns before any handler
        // is built.
        @JvmStatic
        fun installBackDispatcher(enabled: Boolean, onBack: an0, f: f10, i: Int) {
            f.f0(-361453782)
            // Example: with i = 0 and f.g(enabled) true, i2 = 4, so (i2 and 19) = 0 differs from
            // 18 and the body runs. Later i3 = i2 and 14 = 4, which forces the hj lambda to be
            // rebuilt.
            val i2 = (if (f.g(enabled)) 4 else 2) or i
            if (f.V(i2 and 1, (i2 and 19) != 18)) {
                var owner: Any? = f.j(e61.a) as bf1?
                if (owner == null) {
                    f.e0(950836184)
                    var view: View? = f.j(u7.f) as View
                    while (true) {
                        if (view != null) {
                            // Each step checks the view's tag and otherwise moves to k11.j(view)
                            // while that is a View, so the climb ends with null at the first
                            // non-View parent.
                            val tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner)
                            val bfOwner = if (tag is bf1) tag else null
                            if (bfOwner == null) {
                                val parent = k11.j(view)
                                view = if (parent is View) parent else null
                                continue
                            }
                            owner = bfOwner
                        } else {
                            owner = null
                        }
                        f.q(false)
                        break
                    }
                } else {
                    f.e0(950834231)
                    f.q(false)
                }
                if (owner == null) {
                    f.e0(535274673)
                    owner = f.j(f61.a) as ui1?
                    if (owner == null) {
                        f.e0(1208426157)
                        val view2 = f.j(u7.f) as View
                        var view3: View? = view2
                        while (true) {
                            if (view3 == null) {
                                owner = null
                                break
                            }
                            val tag2 =
                                view3.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                            val uiOwner = if (tag2 is ui1) tag2 else null
                            if (uiOwner != null) {
                                owner = uiOwner
                                break
                            }
                            val parent = k11.j(view3)
                            view3 = if (parent is View) parent else null
                        }
                    } else {
                        f.e0(1208423708)
                    }
                    f.q(false)
                    if (owner == null) {
                        f.e0(1208428160)
                        var context = f.j(u7.b) as Context?
                        while (true) {
                            // Unwraps ContextWrapper layers until one is a ui1. A context that is
                            // not a ContextWrapper ends the search with null even if it is itself
                            // a ui1.
                            if (context is ContextWrapper) {
                                if (context !is ui1) {
                                    context = context.baseContext
                                    continue
                                }
                            } else {
                                context = null
                            }
                            owner = context as ui1?
                            break
                        }
                    } else {
                        f.e0(1208423789)
                    }
                    f.q(false)
                } else {
                    f.e0(535271790)
                }
                f.q(false)
                if (owner == null) {
                    ln.k("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
                    return
                }

                // Each f.Q and f.o0 pair reuses the stored value unless its keys changed or the
                // slot holds y00.a, and only then builds and stores a new one. fj is keyed on the
                // owner, h00 on fj and f.T, and the later lambdas on h00 and on enabled.
                var changed = f.f(owner)
                var next = f.Q()
                val emptyState = y00.a
                if (changed || next === emptyState) {
                    val bfOwner2 =
                        if (owner is bf1) owner else null
                    val uiOwner =
                        if (owner is ui1) owner else null
                    // fj gets bfOwner2.a() and uiOwner.b(), and whichever type the owner lacks
                    // contributes null.
                    next = fj(bfOwner2?.a(), uiOwner?.b())
                    f.o0(next)
                }
                val dispatcher = next as fj
                val compoundKeys = f.T
                changed = f.f(dispatcher) or f.e(compoundKeys)
                next = f.Q()
                if (changed || next === emptyState) {
                    val handler = h00(gj(compoundKeys, owner))
                    next = handler
                    // handler.c is set right after construction and before the handler is stored,
                    // so a reused handler keeps the l2(10) it was built with.
                    handler.c = l2(10)
                    f.o0(next)
                }
                val handler = next as h00
                f.e0(-585307852)
                changed = f.h(handler)
                next = f.Q()
                if (changed || next === emptyState) {
                    next = lb(
                        2,
                        handler,
                        onBack
                    )
                    f.o0(next)
                }
                ax0.l(next as an0, f)
                val i3 = i2 and 14
                changed = f.h(handler) or (i3 == 4)
                next = f.Q()
                if (changed || next === emptyState) {
                    next = hj(handler, enabled)
                    f.o0(next)
                }
                qy0.a(
                    enabled,
                    handler,
                    null,
                    next as ln0,
                    f,
                    i3
                )
                changed = f.h(dispatcher) or f.h(handler)
                next = f.Q()
                if (changed || next === emptyState) {
                    next = e(3, dispatcher, handler)
                    f.o0(next)
                }
                // The dispatcher and handler are passed to ax0.e together with the lambda from
                // e(3, dispatcher, handler), which is rebuilt when either of them changes.
                ax0.e(dispatcher, handler, next as ln0, f)
                f.q(false)
            } else {
                f.Y()
            }
            // Runs whether or not the body executed; f.u() may return a holder whose d becomes
            // ij(enabled, onBack, i), capturing the caller's original i rather than i2.
            val binaryResources = f.u()
            if (binaryResources != null) {
                binaryResources.d = ij(enabled, onBack, i)
            }
        }

        // The halves of j are taken as left and top, and j2's halves are added to them for right
        // and bottom; the low half keeps its sign through toInt. Example: j = (3 shl 32) or 4 and
        // j2 = (10 shl 32) or 20 give (3, 4, 13, 24).
        @JvmStatic
        fun toRectFromLongs(j: Long, j2: Long): dw0 {
            // Each long packs two ints: high 32 bits and low 32 bits
            val i = (j shr 32).toInt()
            val i2 = (j and 0xffffffffL).toInt()
            return dw0(
                i,
                i2,
                (j2 shr 32).toInt() + i,
                (j2 and 0xffffffffL).toInt() + i2
            )
        }

        // Composable settings section. It shows a heading, one option for each of clean and
        // informational, an explanation, a progress indicator while saving, and an error text when
        // one is set. A coroutine scope and a saving flag starting at false are remembered once,
        // and an error holder starting at null is remembered per space.
        @JvmStatic
        fun NotificationDetails(viewModel: RoomViewModel, f: f10, i: Int) {
            f.f0(2105158098)
            val i2 = i or (if (f.h(viewModel)) 4 else 2)
            if (f.V(i2 and 1, (i2 and 3) != 2)) {
                var next = f.Q()
                val emptyState = y00.a
                if (next === emptyState) {
                    next = ax0.t(f)
                    f.o0(next)
                }
                val scope = next as w40
                next = f.Q()
                if (next === emptyState) {
                    next = zz0.z(false)
                    f.o0(next)
                }
                val saving = next as ae1
                val current = viewModel.currentSpace()
                val obj = current?.id
                // The error holder is keyed on the current space id, so switching spaces replaces
                // it with a fresh null holder and an old error does not carry over.
                val changed = f.f(obj)
                next = f.Q()
                if (changed || next === emptyState) {
                    next = zz0.z(null)
                    f.o0(next)
                }
                val error = next as ae1
                val i3 = 6
                val information = rx.a(pf(8.0f, lf(0, 0.toByte())), nq0.r, f, i3)
                val hashCode = java.lang.Long.hashCode(f.T)
                val localMap = f.l()
                val modifier = tb1.a
                val wb = wrapWithScopeGroup(f, modifier)
                val px = u00.b
                f.h0()
                if (f.S) f.k(px)
                else f.r0()
                val px2 = u00.e
                qy0.x(f, px2, information)
                val px3 = u00.d
                qy0.x(f, px3, localMap)
                val px4 = u00.f
                qy0.o(f, hashCode, px4)
                val px5 = u00.g
                qy0.w(f, px5)
                val px6 = u00.c
                qy0.x(f, px6, wb)
                op2.b("Notification details", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, (f.j(ku2.a) as iu2).i, f, i3, 0,
                    131070
                )
                val information2 = n72.a(pf(8.0f, lf(0, 0.toByte())), nq0.o, f, i3)
                val hashCode2 = java.lang.Long.hashCode(f.T)
                val localMap2 = f.l()
                val wb2 = wrapWithScopeGroup(f, modifier)
                f.h0()
                if (f.S) f.k(px)
                else f.r0()
                qy0.x(f, px2, information2)
                qy0.x(f, px3, localMap2)
                ds1.r(hashCode2, f, px4, f, px5)
                qy0.x(f, px6, wb2)
                f.e0(819798507)
                // The two option strings are rebuilt on every pass; listOf returns a fixed-size
                // list here, which only the loop reads.
                val arrayListListOf = listOf("clean", "informational") as List<String?>
                val it = arrayListListOf.iterator()
                while (it.hasNext()) {
                    val next2 = it.next()
                    // spaceState.h() is called on each iteration before the current space is read
                    // again, so each option reads the space and preference afresh.
                    viewModel.spaceState.h()
                    val current2 = viewModel.currentSpace()
                    val obj2: String? = if (current2 != null) {
                        // The preference key is push.preview followed by the space id. Any stored
                        // value counts as informational, while no value or no current space counts
                        // as clean, and an option is selected when it equals that mode.
                        viewModel.prefs.v("push.preview." + current2.id)
                    } else {
                        null
                    }
                    val equals = (if (obj2 != null) "informational" else "clean") == next2
                    // The negated saving flag goes to ov.b, so it is false while a save is in
                    // flight.
                    val zIsSaving = !(saving.value as Boolean)
                    val z0 =
                        f.h(scope) or f.f(error) or f.h(viewModel) or f.f(next2)
                    next = f.Q()
                    if (z0 || next === emptyState) {
                        next = PreviewModeSelect(scope, viewModel, next2, saving, error, 0)
                        f.o0(next)
                    }
                    ov.b(equals, next as an0, d23.Z(-1023262679, TextLabelContent(next2, 3), f), null, zIsSaving, null, null, null, null, f, 384, 4072)
                }
                f.q(false)
                f.q(true)
                op2.b("Clean shows generic activity. Informational shows the sender and an excerpt, encrypted for this device. Applies to this Space on this device.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, (f.j(ku2.a) as iu2).l, f, 6, 0, 131070
                )
                // The indicator from nt1.b is emitted only while the saving flag holds true;
                // otherwise only the f.e0 and f.q calls run.
                if (saving.value as Boolean) {
                    f.e0(1083807640)
                    nt1.b(of2.a, 0L, 0L, 0, 0.0f, f, 6)
                } else {
                    f.e0(-763350726)
                }
                f.q(false)
                // A non-null error string is drawn as a second text with a colour read from kx.a,
                // and a null error draws nothing.
                val value = error.value as String?
                if (value == null) {
                    f.e0(-761636396)
                } else {
                    f.e0(-761636395)
                    op2.b(value, null, (f.j(kx.a) as ix).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, (f.j(ku2.a) as iu2).l, f, 0, 0, 131066)
                }
                f.q(false)
                f.q(true)
            } else f.Y()
            val binaryResources = f.u()
            if (binaryResources != null) {
                // The holder from f.u(), when present, gets ViewModelRestart with the caller's
                // original i, not the widened i2.
                binaryResources.d = ViewModelRestart(viewModel, i, 2)
            }
        }

        // Estimates how far a fling at velocity f would travel as exp(be0.b / be0.c * ln(0.35|f| /
        // d2)) * d2, with d2 scaled by the density. On API 31 and above the limit is the effect's
        // distance from me.c times f2. Below 31 the limit is 0, so the condition holds only when
        // the estimate is not positive.
        @JvmStatic
        fun absorbEdgeVelocity(effect: EdgeEffect, f: Float, f2: Float, density: l90): Float {
            val d = (density.b() * 386.0878f * 160.0f * 0.84f).toDouble()
            val d1 = (Math.abs(f) * 0.35f).toDouble()
            val d2 = be0.a * d
            val log = Math.log(d1 / d2)
            // Distance the fling would travel before stopping
            val flingDistance = (Math.exp(be0.b / be0.c * log) * d2).toFloat()
            val i = Build.VERSION.SDK_INT
            val distance = if (i >= 31) me.c(effect) else 0.0f
            // When the fling fits, the velocity converted by x81.H goes to onAbsorb and f is
            // returned as consumed. Below API 31 onAbsorb runs only on a finished effect, but f is
            // returned either way. A fling that does not fit returns 0.
            if (flingDistance <= distance * f2) {
                val b = x81.H(f)
                if (i >= 31) {
                    effect.onAbsorb(b)
                    return f
                }
                if (effect.isFinished()) {
                    effect.onAbsorb(b)
                }
                return f
            }
            return 0.0f
        }

        // Runs action.c(collector, cause) and always rethrows whatever it throws. Before
        // rethrowing, pt2.m(error, cause) is called when a cause was given and is a different
        // object from the new error.
        @JvmStatic
        suspend fun invokeCatching(collector: vq2, action: c60, cause: Throwable?) {
            try {
                action.c(collector, cause)
            } catch (error: Throwable) {
                if (cause != null && cause !== error) {
                    pt2.m(error, cause)
                }
                throw error
            }
        }

        // Same body as newArrayListOf: a new growable list each call, with its own storage apart
        // from objArr.
        @JvmStatic
        fun newMutableArrayList(vararg objArr: Any?): ArrayList<Any?> {
            return if (objArr.size == 0) {
                ArrayList<Any?>()
            } else {
                ArrayList<Any?>(rf(objArr as Array<Any?>, true))
            }
        }

        @JvmStatic
        fun withSpacing(modifier: wb1, state: s32): wb1 {
            return uv0.v(
                bx0.t(
                    modifier,
                    state.d,
                    ax0.j
                ),
                p(14, state)
            )
        }

        // Binary search over the whole list using x81.i(element, key). It returns the index of a
        // match, or -(insertion point + 1) when there is none. Example: on 1, 3, 5 searching 4, i2
        // moves to 2, then i3 drops to 1, and -3 is returned.
        @JvmStatic
        fun binarySearch(list: ArrayList<Any?>, comparable: Comparable<Any?>): Int {
            val size = list.size
            val size2 = list.size
            if (size < 0) {
                throw IllegalArgumentException("fromIndex (0) is greater than toIndex (" + size + ").")
            }
            if (size <= size2) {
                var i2 = 0
                var i3 = size - 1
                while (i2 <= i3) {
                    // The unsigned shift keeps the midpoint correct even when i2 + i3 exceeds
                    // Int.MAX_VALUE.
                    val i4 = (i2 + i3) ushr 1
                    val fVar = list[i4] as Comparable<Any?>
                    val i = x81.i(fVar, comparable)
                    if (i < 0) {
                        i2 = i4 + 1
                    } else {
                        if (i > 0) {
                            i3 = i4 - 1
                        } else {
                            return i4
                        }
                    }
                }
                return -(i2 + 1)
            }
            mo0.b(size, size2, ") is greater than size (", "toIndex (")
            return 0
        }

        // Does nothing unless the node is attached. It looks for the nearest rm above the node,
        // checking only modifier nodes whose g has bit 0x80000 and descending into s80 children
        // with that bit. When one is found, h0 is called on it with g2.E(node) and an o6 wrapper
        // around action.
        @JvmStatic
        suspend fun dispatchToAncestors(node: r80, action: an0) {
            if ((node as vb1).e.r) {
                val vb = node as vb1
                if (!vb.e.r) {
                    uu0.b("visitAncestors called on an unattached node")
                }
                // Finds the nearest ancestor node of type rm, crossing layout nodes upwards
                var current: vb1? = vb.e.i
                var layoutNode: t01? = g2.F(node)
                var found: vb1? = null
                outer@ while (layoutNode != null) {
                    // A layout node whose K.f.h lacks bit 0x80000 is skipped whole, and the walk
                    // moves on to its parent layout node.
                    if ((layoutNode.K.f.h and 0x80000) != 0) {
                        while (current != null) {
                            if ((current.g and 0x80000) != 0) {
                                var candidate: vb1? = current
                                var stack: ce1? = null
                                while (candidate != null) {
                                    if (candidate is rm) {
                                        found = candidate
                                        break@outer
                                    }
                                    if ((candidate.g and 0x80000) != 0 && candidate is s80) {
                                        // The first matching child of an s80 replaces candidate
                                        // directly, and further matches go on a ce1 stack created
                                        // with 16 slots, with the pending candidate pushed first.
                                        // With exactly one match the loop continues into that
                                        // child without using the stack, and otherwise the next
                                        // candidate comes from g2.g(stack).
                                        var child: vb1? = (candidate as s80).t
                                        var count = 0
                                        while (child != null) {
                                            if ((child.g and 0x80000) != 0) {
                                                count++
                                                if (count == 1) {
                                                    candidate = child
                                                } else {
                                                    if (stack == null) {
                                                        stack = ce1(arrayOfNulls<vb1>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.b(candidate)
                                                        candidate = null
                                                    }
                                                    stack.b(child)
                                                }
                                            }
                                            child = child.j
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = g2.g(stack)
                                }
                            }
                            current = current.i
                        }
                    }
                    // After a layout node's chain is exhausted, the walk moves to layoutNode.u()
                    // and restarts at its K.e node, ending when u() returns null.
                    layoutNode = layoutNode.u()
                    current = layoutNode?.K?.e
                }
                val rm1 = found as rm?
                if (rm1 != null) {
                    val ng = g2.E(node)
                    rm1.h0(ng, o6(2, action, ng))
                }
            }
        }

        // Calls u.g() and sets u.g to true, then returns u only when u.f is positive and the
        // shared u51.h otherwise.
        @JvmStatic
        fun markUsed(u: u51): u51 {
            u.g()
            u.g = true
            return if (u.f > 0) u else u51.h
        }

        // Uses the initiator's displayName unless yi2.e0 holds for it, and then falls back to
        // username, which may itself be null. With no initiator the result is null.
        @JvmStatic
        fun getDisplayName(payload: CallPayload): String? {
            val initiator = payload.initiator
            var str: String? = null
            if (initiator != null) {
                val str2 = initiator.displayName
                if (!yi2.e0(str2)) {
                    str = str2
                }
                return if (str != null) str else initiator.username
            }
            return null
        }

        @JvmStatic
        fun withClickHandler(modifier: wb1, factory: qn0): wb1 {
            return modifier.c(ComposedElement(factory))
        }

        @JvmStatic
        fun newPool(): u51 {
            return u51(10)
        }

        // Always appends exactly one element: ml0(source) when enabled and tb1.a otherwise.
        @JvmStatic
        fun conditionalModifier(modifier: wb1, enabled: Boolean, source: dd1): wb1 {
            return modifier.c(if (enabled) ml0(source) else tb1.a)
        }

        // Counterpart of minusKey: l when its key matches m under bx0.q, null otherwise.
        @JvmStatic
        fun getElementOrNull(l: l40, m: m40): l40? {
            return if (bx0.q(l.key, m)) {
                l
            } else {
                null
            }
        }

        // Returns yv0.a without walking when the root's layout node fails I() or H(). Otherwise
        // the uncovered region starts as the root's rounded bounds and collectUncoveredNodes fills
        // result. The finally block ends the Trace section on every exit, including the early
        // return and any exception.
        @JvmStatic
        fun getUncoveredSemanticsMap(owner: qc2, skip: ln0): bd1 {
            Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
            try {
                val root = owner.a()
                val layoutNode = root.c
                if (!layoutNode.I() || !layoutNode.H()) {
                    return yv0.a
                }
                val result = bd1(48)
                val uncovered = no0(25)
                val dw = toIntRect(root.g())
                (uncovered.f as Region).set(dw.a, dw.b, dw.c, dw.d)
                // The second no0(25) is the scratch region shared by every recursive call, which
                // overwrites it per node instead of allocating a new one.
                collectUncoveredNodes(uncovered, root, result, skip, root, no0(25)
                )
                return result
            } finally {
                Trace.endSection()
            }
        }

        // Depth-first walk that clips each node's rounded bounds against the still-uncovered
        // region. A node with a non-empty clip is recorded under its g with the clipped bounds,
        // and its children are visited from last to first. If containsOpaqueNode holds for the
        // node, its bounds are then removed from the uncovered region, so nodes visited afterwards
        // are clipped against less.
        @JvmStatic
        fun collectUncoveredNodes(
            uncovered: no0,
            root: nc2,
            result: bd1,
            skip: ln0,
            node: nc2,
            scratch: no0
        ) {
            val i = root.g
            val region = scratch.f as Region
            val c = node.c
            var i2 = node.g
            // zI is true when the node's layout fails I() or H().
            val zI = if (c.I() && c.H()) {
                false
            } else {
                true
            }

            val no2 = uncovered.f as Region
            // A node is handled only while some uncovered area remains, except the root, which is
            // always handled.
            if (!no2.isEmpty() || i2 == i) {
                // A node flagged by zI goes on only when node.e is true and otherwise returns
                // without recording anything.
                if (zI) {
                    if (!node.e) {
                        return
                    }
                }
                val lc = node.f()
                // Bounds come from c.K.c.q1() when f() is null. A detached modifier node gives
                // ow1.e. Otherwise the result of g2.D(..., 8) is passed through sd2.t(...).L(...,
                // true) when the config has no hc2.b entry, or its q1() is used directly when it
                // has one.
                val dw = if (lc == null) {
                    c.K.c.q1()
                } else {
                    val modifierNode = (lc as vb1).e
                    val hasKey = node.d.e.g(hc2.b) != null
                    if (!modifierNode.e.r) {
                        ow1.e
                    } else if (!hasKey) {
                        val ng = g2.D(modifierNode, 8)
                        sd2.t(ng).L(ng, true)
                    } else {
                        g2.D(modifierNode, 8).q1()
                    }
                }
                val dw2 = toIntRect(dw)
                region.set(dw2.a, dw2.b, dw2.c, dw2.d)
                // The root is recorded under -1 rather than its own g.
                if (i2 == i) {
                    i2 = -1
                }
                // Region.op with INTERSECT clips region to the uncovered area and returns true
                // only when the result is non-empty, so only visible nodes are recorded and
                // recursed into.
                if (region.op(no2, Region.Op.INTERSECT)) {
                    result.h(i2, pc2(node,
                        dw0(region.bounds.left, region.bounds.top, region.bounds.right, region.bounds.bottom)))
                    val list = nc2.j(4, node)
                    // Children are visited from the last (topmost) to the first
                    var i3 = list.size - 1
                    if (0 <= i3) {
                        while (true) {
                            val child = list[i3]
                            if (!(skip.g(child) as Boolean)) {
                                collectUncoveredNodes(uncovered, root, result, skip, list[i3] as nc2, scratch)
                            }
                            if (i3 == 0) break
                            i3--
                        }
                    }
                    // The subtraction happens after the children, so a node's own children are
                    // clipped against a region that still includes the node's bounds.
                    if (containsOpaqueNode(node)) {
                        no2.op(dw2.a, dw2.b, dw2.c, dw2.d, Region.Op.DIFFERENCE)
                    }
                } else {
                    // A fully covered node is still recorded when node.e holds, using its parent's
                    // rounded bounds or DEFAULT_RECT. A covered root, with i2 of -1, is recorded
                    // with the bounds of the now empty region, all zero.
                    if (node.e) {
                        val parent = node.l()
                        val parentLayout = parent?.c
                        val parentBounds = if (parent != null && parentLayout != null && parentLayout.I()) {
                            parent.g()
                        } else {
                            DEFAULT_RECT
                        }
                        result.h(i2, pc2(node,
                            toIntRect(parentBounds)))
                    } else if (i2 == -1) {
                        result.h(i2, pc2(node, dw0(region.bounds.left, region.bounds.top, region.bounds.right, region.bounds.bottom)))
                    }
                }
            }
        }

        // Hex of System.identityHashCode, which ignores any hashCode override; safeToString relies
        // on it for its @ suffix.
        @JvmStatic
        fun identityHex(obj: Any?): String {
            return Integer.toHexString(System.identityHashCode(obj))
        }

        // Returns -1 for an empty list.
        @JvmStatic
        fun lastIndex(list: List<Any?>): Int {
            return list.size - 1
        }

        @JvmStatic
        fun getMimeType(j: j2): String? {
            return if (j is i2) {
                "image/*"
            } else {
                if (j is h2) {
                    null
                } else {
                    mo0.j()
                    null
                }
            }
        }

        // True when the coordinator's d1() holds or the config contains sc2.p or sc2.o; a null
        // coordinator counts as false for the first test only.
        @JvmStatic
        fun isMergingRoot(nc: nc2): Boolean {
            val coordinator = nc.d()
            val config = nc.d.e
            return (coordinator?.d1() ?: false) || config.c(sc2.p) || config.c(sc2.o)
        }

        // False whenever isMergingRoot holds, and true when d.g is set. Otherwise it scans every
        // occupied slot of the map d.e and returns true as soon as a stored vc2 has c set.
        @JvmStatic
        fun containsOpaqueNode(nc: nc2): Boolean {
            if (!isMergingRoot(nc)) {
                val d = nc.d
                if (!d.g) {
                    val map = d.e
                    val b = map.b
                    val a = map.a
                    val i = a.size - 2
                    if (i >= 0) {
                        var i2 = 0
                        // Walks the occupied slots of the packed hash map, eight control bytes per long
                        while (true) {
                            var j = a[i2]
                            if ((j.inv() shl 7 and j and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for each group before the last and 7 for the last
                                // group, where i2 equals i. Example: with a.size 3, i is 1, so
                                // group 0 scans 8 bytes and group 1 scans 7.
                                val count = 8 - ((i2 - i).inv() ushr 31)
                                for (i7 in 0 until count) {
                                    // A low byte below 128 has its high bit clear, marking an
                                    // occupied slot whose value sits in b at index i2 * 8 + i7;
                                    // the shift by 8 then brings the next byte down.
                                    if ((j and 0xffL) < 128L) {
                                        val i8 = (i2 shl 3) + i7
                                        if ((b[i8] as vc2).c) {
                                            return true
                                        }
                                    }
                                    j = j shr 8
                                }
                                // Only the last group scans fewer than 8 bytes, so finishing it
                                // without a match ends the search with false.
                                if (count != 8) return false
                            }
                            if (i2 == i) return false
                            i2++
                        }
                    }
                    return false
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun withDragHandler(modifier: wb1, factory: qn0): wb1 {
            return modifier.c(c01(factory))
        }

        // When flag bit 8 is set in i3, one is first subtracted from the length i. The result is
        // that length minus the padding i4, for example i = 10 with the bit set and i4 = 3 gives 9
        // - 3 = 6. Padding greater than what remains goes to mo0.l with a PROTOCOL_ERROR message
        // built by ds1.f.
        @JvmStatic
        fun checkPadding(i: Int, i3: Int, i4: Int): Int {
            var i2 = i
            if ((i3 and 8) != 0) i2--
            if (i4 <= i2) {
                return i2 - i4
            }
            mo0.l(ds1.f(i4, i2, "PROTOCOL_ERROR padding ", " > remaining length "))
            return 0
        }
    }
}
