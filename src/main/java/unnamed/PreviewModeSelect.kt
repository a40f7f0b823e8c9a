package unnamed

import android.content.Context
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The click actions of the notification-detail options in NotificationDetails; the kind picks the
 * action. Kind 0 selects [mode] ("clean" or "informational") for the current Space on this device:
 * it marks the choice as saving, clears the last error and, in [scope], has the push registrar
 * change the detail level with the server (PushDeviceRegistrar.updateDetailLevel keeps or drops the
 * device's preview key). A failure shows its message in [error]; saving ends either way.
 */
class PreviewModeSelect(
    @JvmField val scope: w40,
    @JvmField val viewModel: RoomViewModel,
    @JvmField val mode: String?,
    @JvmField val saving: ae1,
    @JvmField val error: ae1,
    @JvmField val kind: Int,
) : an0 {
    override fun a(): Any {
        check(kind == 0) { "PreviewModeSelect has no action of kind $kind" }
        val level = checkNotNull(mode) { "No notification detail level to select." }
        if (saving.value == true) return Unit
        val account: Account = viewModel.currentSpace() ?: run {
            error.value = "Sign in to a Space first."
            return Unit
        }
        saving.value = true
        error.value = null
        scope.launch {
            try {
                val context = viewModel.context
                PushDeviceRegistrar(context, SecurePreferences(context, Context.MODE_PRIVATE))
                    .updateDetailLevel(account, level)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                error.value = t.message ?: "Could not change notification details."
            } finally {
                saving.value = false
            }
        }
        return Unit
    }
}
