/*
 * Copies the current text selection to the clipboard. This happens only when the selection is not
 * collapsed and the transformation is not a TextSource. When reportNow is set, it also collapses
 * the selection to its end, for example from 3..8 to 8..8, notifies onChange with the new value,
 * and hides the handles. The copy still happens when clipboard is null only in the sense that
 * nothing is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncStateCoroutine(val viewModel: ScrollCallback, val reportNow: Boolean) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var copied: ParsedText? = null

        if (!PackedIntegers.isCollapsed(viewModel.currentValue().selection)) {
            if (viewModel.transformation !is TextSource) {
                copied = TextSelectionUtils.selectedText(viewModel.currentValue())
                if (reportNow) {
                    val end = PackedIntegers.rangeMax(viewModel.currentValue().selection)
                    val range = JsonParser.packIntPair(end, end)
                    val newValue = ScrollCallback.withSelection(viewModel.currentValue().text, range)

                    viewModel.onChange.invoke(newValue)
                    viewModel.setHandleState(CursorMode.None)
                }
            }
        }

        if (copied != null) {
            val clip = viewModel.clipboard
            if (clip != null) {
                val payload = SizeModifiers.toClipPayload(copied)
                clip.setClip(payload)
            }
        }
    }
}
