/*
 * Signing an account out on this device retires its push device: PushDeviceRegistrar.unregister
 * tells the Space to forget this install's device and the push endpoint to delete the registration
 * (a record stays pending for the registration job when the endpoint cannot be reached).
 */
package unnamed

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.norlatix.relaii.push.PushRegistrationJob

fun unregisterPushDevice(viewModel: RoomViewModel, account: Account): Job {
    val context = viewModel.context
    val registrar = PushDeviceRegistrar(context, SecurePreferences(context, Context.MODE_PRIVATE))
    // Started undispatched: the Space request reads the account's session before the sign-out
    // drops its tokens (its first suspension is the request itself).
    return viewModel.scope.launch(start = CoroutineStart.UNDISPATCHED) {
        try {
            registrar.unregister(account)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // What could not be retired stays pending for the registration job.
            PushRegistrationJob.schedule(context, 0L)
        }
    }
}
