/*
 * Hands out a SnapshotHolder through source and later withdraws it with a SnapshotRelease, driven
 * by pointer events. In the main pass, event type 4 or 5 launches a SnapshotTask on the node's
 * scope. The suspending helpers collectSnapshot and emitSnapshot emit into source and keep latest
 * in step with it, so at most one holder is recorded at a time and it is cleared after its release
 * has been emitted. releaseSnapshot performs the same release without suspending, through tryEmit,
 * and runs on detach and on destroy.
 */
package unnamed

class SnapshotRelay : ModifierNode(), PointerInputNode {
    lateinit var source: SnapshotSource
    /**
     * The holder currently handed out, or null when none is outstanding. It is set only after its
     * emit completes and cleared once its release is emitted.
     */
    var latest: SnapshotHolder? = null

    override fun onDetach() {
        this.releaseSnapshot()
    }

    override fun onEvent(event: InputEvent, pass: InputPass, bounds: Long) {
        if (pass == InputPass.Main) {
            // Event types 4 and 5 start the collecting and the emitting task.
            when (event.type) {
                4 -> {
                    Launcher.launch(
                        scope(),
                        null,
                        SnapshotTask(this, null, 0),
                        3
                    )
                }

                5 -> {
                    Launcher.launch(
                        scope(),
                        null,
                        SnapshotTask(this, null, 1),
                        3
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        this.releaseSnapshot()
    }

    /**
     * tryEmit does not suspend, so this can run from onDetach and onDestroy. latest is cleared
     * whatever tryEmit returns.
     */
    fun releaseSnapshot() {
        val latest = this.latest
        if (latest != null) {
            val release = SnapshotRelease(latest)
            source.tryEmit(release)
            this.latest = null
        }
    }

    companion object {
        @JvmStatic
        fun collectSnapshot(
            self: SnapshotRelay,
            continuation: ContinuationImpl
        ): Any? {
            // A frame flagged with the sign bit is resuming this call and is reused.
            val collectSnapshotContinuation =
                if (continuation is CollectSnapshot && (continuation.label and Int.MIN_VALUE) != 0) {
                    // Removing the flag restores the saved label before dispatch.
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    CollectSnapshot(self, continuation)
                }
            val v = collectSnapshotContinuation.result
            when (collectSnapshotContinuation.label) {
                0 -> {
                    Results.throwOnFailure(v)
                    // Nothing is emitted while a holder is already recorded.
                    if (self.latest == null) {
                        val latest = SnapshotHolder()
                        val source = self.source
                        // The new holder is kept in the continuation so that step 1 can record it
                        // after resuming.
                        collectSnapshotContinuation.holder = latest
                        collectSnapshotContinuation.label = 1
                        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                        if (source.emit(latest, collectSnapshotContinuation) === suspended) {
                            return suspended
                        }
                        // latest is assigned only after the emit has returned, whether directly
                        // here or at step 1.
                        self.latest = latest
                    }
                }

                1 -> {
                    val latest = collectSnapshotContinuation.holder
                    Results.throwOnFailure(v)
                    self.latest = latest
                }

                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return UnitValue.INSTANCE
        }

        @JvmStatic
        fun emitSnapshot(
            self: SnapshotRelay,
            continuation: ContinuationImpl
        ): Any? {
            // Frames are reused here in the same way as in collectSnapshot, applied to
            // EmitSnapshot frames.
            val emitSnapshotContinuation =
                if (continuation is EmitSnapshot && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    EmitSnapshot(self, continuation)
                }
            val v = emitSnapshotContinuation.result
            when (emitSnapshotContinuation.label) {
                0 -> {
                    Results.throwOnFailure(v)
                    val latest = self.latest
                    // With no holder recorded there is nothing to release, and the call ends at
                    // once. latest stays set until the release has been emitted.
                    if (latest != null) {
                        val event = SnapshotRelease(latest)
                        val source = self.source
                        emitSnapshotContinuation.label = 1
                        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                        if (source.emit(event, emitSnapshotContinuation) === suspended) {
                            return suspended
                        }
                        self.latest = null
                    }
                }

                1 -> {
                    Results.throwOnFailure(v)
                    self.latest = null
                }

                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            return UnitValue.INSTANCE
        }
    }
}
