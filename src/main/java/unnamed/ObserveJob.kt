/*
 * Turns source into a flow and collects it with a z4 holding a new ax1, the scope, the action and
 * the variant.
 */
package unnamed

class ObserveJob(
    private val source: () -> Any?,
    private val action: suspend (Any?) -> Unit,
    private val variant: Int,
) : suspend (w40) -> Unit {

    override suspend fun invoke(scope: w40) {
        val latest = ax1()
        Util.asFlow(source).d(
            z4(
                latest,
                scope,
                action,
                variant,
            ),
        )
    }
}
