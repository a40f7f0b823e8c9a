package unnamed

class DelayedTimeCoroutine {
    /**
     * Suspends for timeMillis through Delays.delay, then returns.
     */
    suspend fun delayAndReturn(timeMillis: Long) {
        Delays.delay(timeMillis)
    }

    /** The same pause, under the name a retry loop calls it by. */
    suspend fun invoke(timeMillis: Long) = delayAndReturn(timeMillis)
}
