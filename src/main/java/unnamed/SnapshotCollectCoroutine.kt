/*
 * Loads a snapshot and runs any pending handlers once against a collector that shares its state
 * and token holder. It marks collection done between the receiver's acquire and release, then
 * returns the token's hash, the repository counter's count and the token.
 */
package unnamed

suspend fun snapshotCollectCoroutine(repository: Repository, options: CollectOptions): SnapshotResult {
    val receiver = ComposeScope()
    val collectorState = CollectorState()
    val tokenHolder = ValueHolder()
    val SKIP = repository.load(true) as SnapshotResult
    tokenHolder.value = SKIP.token

    val snapshotCollector = SnapshotCollector(receiver, collectorState, tokenHolder, repository)
    options.handlers?.forEach { handler -> handler(snapshotCollector) }
    // Pending handlers run only once.
    options.handlers = null
    receiver.acquire()
    try {
        collectorState.done = true
    } finally {
        receiver.release(null)
    }
    val tokenValue = tokenHolder.value
    // A null token gives a row value of 0.
    val insertRow = tokenValue?.hashCode() ?: 0
    val updateRow = repository.counter()
    val count = updateRow.count()
    return SnapshotResult(insertRow, count, tokenValue)
}
