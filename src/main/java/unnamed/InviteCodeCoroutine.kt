/*
 * Suspend extensions that read a disk store with a fallback on corruption, apply a transform and
 * write only changed data, and check a registration code, passing the invitation or null to the
 * callback.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

suspend fun DiskStore.readOrRewrite(current: Any?): Pair<Any?, Int> {
    var data = current
    // After a good read, the version comes from the coordinator; on corruption, writeToDisk's
    // result is the version and data keeps the passed-in value.
    val version = try {
        data = readFromDisk()
        coordinator().currentVersion()
    } catch (e: CorruptedDataException) {
        // On corruption the current data is written back.
        writeToDisk(data, true)
    }
    return data to version
}

suspend fun DiskStore.transformData(context: CoroutineContext, transform: suspend (Any?) -> Any?): Any? {
    val stored = readCurrent(true)
    val updated = withContext(context) { transform(stored.value) }
    // The value's hash must still equal the one recorded at read time, so a transform that mutates
    // it in place throws here before anything is written.
    check((stored.value?.hashCode() ?: 0) == stored.valueHash) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }
    if (stored.value != updated) {
        writeToDisk(updated, true)
    }
    return updated
}

/**
 * Checks a registration code against the given server and reports the resolved invitation,
 * or null after showing a message on any failure.
 */
suspend fun RoomViewModel.checkInviteCode(server: String, code: String, onResult: (Invitation?) -> Unit) {
    setErrorMessage(null)
    val api = deviceApi
    try {
        api.setServer(server, null)
        api.fetch("/.well-known/relaii")
        val invite = api.resolveInvite(code)
        if (invite.kind != "code") {
            setErrorMessage("This is an email invitation, not a registration code.")
            onResult(null)
            return
        }
        onResult(invite)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        setErrorMessage(
            messageOrDefault("Could not reach that server.", e)
        )
        onResult(null)
    }
}
