/*
 * Packs three unrelated suspend tasks into one class; each public constructor fills the shared
 * slots and sets a variant that invoke switches on. Variant 0 recomputes state.e for a node and
 * hands two frames to state.a. Variant 1 sends a PATCH for a room member and rewrites that room in
 * the view model's list. Variant 2 looks up a range in text on the layout's context and writes the
 * mapped range back into state. Variants 1 and 2 drop results that no longer match the current
 * session or state.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RoomUpdateJob private constructor(
    private val variant: Int,
    private val target: Any?,
    private val subject: Any?,
    private val detail: Any?,
    private val payload: Any?,
    private val number: Long,
    private val handler: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Variant 0 slots: subject holds the state, detail the node, payload the config, number the
     * value and handler the job; target stays null.
     */
    constructor(
        state: rv2,
        node: c30,
        config: dn,
        value: Long,
        job: by0,
    ) : this(0, null, state, node, config, value, job)

    /**
     * Variant 1 slots: target is the view model, subject the room, detail the member id, payload
     * the JSON body, number the session version read by the caller and handler the update
     * function.
     */
    constructor(
        viewModel: RoomViewModel,
        room: Room,
        memberId: String,
        body: JSONObject,
        startVersion: Long,
        update: (Room) -> Room,
    ) : this(1, viewModel, room, memberId, body, startVersion, update)

    /**
     * Variant 2 stores previous in detail and state in payload, so the slot order differs from the
     * parameter order; range goes to number.
     */
    constructor(
        layout: hq1,
        text: String,
        range: Long,
        previous: aq2?,
        state: vo2,
        mapping: ai1,
    ) : this(2, layout, text, previous, state, range, mapping)

    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val config = payload as dn
                val node = detail as c30
                val state = subject as rv2
                state.e =
                    c30.N0(
                        node,
                        config,
                        number,
                    )
                // The receiver must be a cb2 here, or the cast throws.
                val beforeFrame =
                    ak(
                        node,
                        state,
                        handler as by0,
                        receiver as cb2,
                    )
                val afterFrame =
                    zi(
                        node,
                        state,
                        config,
                        3,
                    )
                state.a(
                    beforeFrame,
                    afterFrame,
                )
            }

            1 -> {
                val room = subject as Room
                val viewModel = target as RoomViewModel
                try {
                    val json =
                        viewModel.apiClient.request(
                            "PATCH",
                            "/rooms/" + room.roomId + "/members/" + (detail as String),
                            body = payload as JSONObject,
                        )
                    // A result from an older session is dropped.
                    if (number == viewModel.sessionVersion) {
                        @Suppress("UNCHECKED_CAST")
                        val update = handler as (Room) -> Room
                        // Only the room whose roomId matches is replaced; every other room is kept
                        // as is.
                        val members =
                            viewModel.getRooms().map { existing ->
                                if (existing.roomId ==
                                    room.roomId
                                ) {
                                    // The membership id comes from the response's "id" when
                                    // present, otherwise the old one is kept; the room is marked
                                    // as a member before the caller's update runs, so update sees
                                    // these values.
                                    val membershipId =
                                        Util.jsonStringOrNull(
                                            "id",
                                            json,
                                        )
                                            ?: existing.membershipId
                                    update.invoke(
                                        existing.copy(
                                            membershipId = membershipId,
                                            isMember = true,
                                        ),
                                    )
                                } else {
                                    existing
                                }
                            }
                        viewModel.setRooms(members)
                    }
                } catch (error: Throwable) {
                    // Cancellation is rethrown; other errors set a message only while the session
                    // is unchanged.
                    if (error is CancellationException) throw error
                    if (number == viewModel.sessionVersion) {
                        viewModel.setErrorMessage(
                            RoomViewModel
                                .messageOrDefault(
                                    "The conversation could not be updated.",
                                    error,
                                ),
                        )
                    }
                }
            }

            else -> {
                val mapping = handler as ai1
                val text = subject as String
                val state = payload as vo2
                val layout = target as hq1
                val range = number
                // No lookup is done for empty text or when aq2.c reports the range, and found
                // stays null.
                val found =
                    if (text.length != 0 &&
                        !aq2.c(range)
                    ) {
                        val request =
                            gq1(
                                range,
                                null,
                                layout,
                                text,
                            )
                        withContext(
                            layout.a,
                            l9(layout, request, null, 8),
                        ) as aq2?
                    } else {
                        null
                    }
                if (found != null) {
                    // The high 32 bits and low 32 bits are read separately, so a packed value of
                    // (5 shl 32) or 9 yields 5 and 9 before mapping.
                    val packed = found.a
                    // Both ends of the found range are mapped before being packed again.
                    val mapped =
                        Util.packInts(
                            mapping.n((packed shr 32).toInt()),
                            mapping.n((packed and 0xffffffffL).toInt()),
                        )
                    // The result is applied only if it differs from the previous range and the
                    // state's text and mapping are still the ones this lookup used, so a lookup
                    // overtaken by an edit is ignored.
                    if (!aq2.a(mapped, detail as aq2?) &&
                        state.n().a.f == text &&
                        mapping === state.b
                    ) {
                        state.c.invoke(vo2.e(state.n().a, mapped))
                        state.w = aq2(mapped)
                    }
                }
            }
        }
    }
}
