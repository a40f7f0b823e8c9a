/*
 * Tracks a press on a clickable node only when it is enabled and has an interaction source, and
 * otherwise does nothing.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun PressScope.handleNodePress(offset: PointerPosition, node: ClickableElementNode) {
    if (node.enabled) {
        val source = node.interactionSource
        if (source != null) {
            coroutineScope { trackPressInteraction(this@handleNodePress, offset, source, node) }
        }
    }
}
