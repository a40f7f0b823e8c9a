package unnamed

class DelayedTimeCoroutine {
    /**
     * Suspends for timeMillis through Delays.delay, then returns.
     */
    suspend fun delayAndReturn(timeMillis: Long) {
        Delays.delay(timeMillis)
    }
}
