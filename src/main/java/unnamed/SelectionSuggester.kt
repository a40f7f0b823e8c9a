/*
 * Asks a TextClassifier for a suggested selection around a packed start/end range, stores the
 * outcome in the repository and returns the suggested range packed. On API 31 and later, when a
 * classification is present, it writes the selection state directly under the repository lock.
 * Otherwise it delegates to ChatRepository.applySelection.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import java.util.Objects

class SelectionSuggester(
    private val rangeValue: Long,
    private val inputText: CharSequence,
    private val selectionHolder: ChatRepository,
) {
    suspend fun applySuggestedSelection(classifier: TextClassifier): PackedIntegers {
        TextClassifierUtils.comparisonKey()
        val start = PackedIntegers.unpackStart(rangeValue)
        val end = PackedIntegers.unpackEnd(rangeValue)
        val builder = TextClassifierUtils.newSelectionRequestBuilder(inputText, start, end)
        val requestBuilder = builder.setDefaultLocales(selectionHolder.locales())
        if (Build.VERSION.SDK_INT >= 31) {
            SelectionHelper.applyExtras(requestBuilder)
        }
        val result = classifier.suggestSelection(requestBuilder.build())
        // The suggested indices are repacked into one value, which both branches store and the
        // method returns.
        val range = RangeUtils.packIntPair(result.selectionStartIndex, result.selectionEndIndex)
        if (Build.VERSION.SDK_INT < 31 || result.textClassification == null) {
            ChatRepository.applySelection(selectionHolder, inputText, range, classifier)
        } else {
            // The selection state is only updated while holding the repository lock
            val lock = selectionHolder.lock
            lock.lock()
            try {
                val requireNonNull = Objects.requireNonNull(result.textClassification)
                selectionHolder.selectionState.setValue(
                    SelectionResult(
                        inputText, range, requireNonNull
                    )
                )
            } finally {
                // Unlocking in finally releases the lock even if requireNonNull or setValue
                // throws.
                lock.unlock(null)
            }
        }
        return PackedIntegers(range)
    }
}
