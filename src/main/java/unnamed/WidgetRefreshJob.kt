/*
 * Loads a widget's HTML into htmlContent and, when refreshSeconds is positive, reloads it on a
 * timer for as long as the same user stays signed in. Both outputs are cleared first, and a
 * failure other than cancellation clears the HTML and sets a fixed error text.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class WidgetRefreshJob(
    private val enabled: Boolean,
    private val client: RoomViewModel,
    private val widgetId: String,
    private val query: String,
    private val userId: String,
    private val refreshSeconds: Int,
    private val htmlContent: ae1,
    private val errorText: ae1,
) : suspend (w40) -> Unit {

    override suspend fun invoke(scope: w40) {
        var failure: Exception? = null
        htmlContent.value = null
        errorText.value = null
        if (!enabled) {
            return
        }
        try {
            var payload =
                client.fetchWidgetContent(
                    widgetId,
                    query,
                )
            while (true) {
                // Stops once another user is signed in.
                val currentUser = client.getCurrentUser()
                // A null current user also differs from userId and ends the loop, leaving whatever
                // HTML was already set.
                if (currentUser?.id != userId) {
                    return
                }
                htmlContent.value = Util.jsonString("html", payload)
                errorText.value = null
                var intervalSeconds = refreshSeconds
                // Zero or negative means load once without refresh.
                if (intervalSeconds <= 0) {
                    return
                }
                // Shorter intervals are raised to 30 seconds, so 10 waits 30000 ms while 120 waits
                // 120000 ms.
                if (intervalSeconds < 30) {
                    intervalSeconds = 30
                }
                delay(intervalSeconds * 1000L)
                payload =
                    client.fetchWidgetContent(
                        widgetId,
                        query,
                    )
            }
        } catch (error: Exception) {
            failure = error
        }
        // The loop leaves the try only by return or by an exception, so this point is reached only
        // with a caught failure, and cancellation is rethrown.
        if (failure is CancellationException) {
            throw failure
        }
        htmlContent.value = null
        errorText.value =
            "Could not load widget. Check its settings and try again."
    }
}
