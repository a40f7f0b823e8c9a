/*
 * Walks hash tables whose metadata longs pack eight one-byte slot controls per group, emitting
 * each occupied slot into a Collector. All four functions share one scan: read a group's word and
 * skip it unless it passes the controlMask test. For a group that passes, shift through its bytes
 * from low to high. A byte below 128 marks an occupied slot, whose index is the group number times
 * eight plus its position.
 */
package unnamed

/**
 * Shared bit pattern for the group test; each scan compares the masked word against this same
 * value.
 */
internal val controlMask = -9187201950435737472L

// -- emit helpers over occupied slots --
// Groups whose slots are all empty or deleted are skipped; the last group holds 7 slots.
internal suspend fun Collector.emitTableEntries(owner: KeyedTable) {
    val controls = owner.table.metadata
    // The loop runs only up to numGroups - 1, so the final metadata word is never read.
    val numGroups = controls.size - 1
    for (g in 0..numGroups - 1) {
        val word = controls[g]
        val limit = if (g == numGroups - 1) 7 else 8
        if (word.inv() shl 7 and word and controlMask != -9187201950435737472L) {
            var buffer = word
            for (slot in 0..limit - 1) {
                if (buffer and 255L < 128L) {
                    // Example: group 2, slot 3 gives index 19 into both keys and values.
                    val index = (g shl 3) + slot
                    // Each entry is emitted with 1 as its first argument.
                    emit(KeyValueEntry(1, owner.table.keys[index], owner.table.values[index]))
                }
                // Shifting right moves the next slot's control byte into the low eight bits.
                buffer = buffer shr 8
            }
        }
    }
}

internal suspend fun Collector.emitTableKeys(owner: KeyedTable) {
    val keys = owner.table.keys
    val controls = owner.table.metadata
    val numGroups = controls.size - 1
    for (g in 0..numGroups - 1) {
        val word = controls[g]
        val limit = if (g == numGroups - 1) 7 else 8
        if (word.inv() shl 7 and word and controlMask != -9187201950435737472L) {
            var buffer = word
            for (slot in 0..limit - 1) {
                if (buffer and 255L < 128L) {
                    val index = (g shl 3) + slot
                    emit(keys[index])
                }
                buffer = buffer shr 8
            }
        }
    }
}

internal suspend fun Collector.emitSetValues(owner: SetHolder) {
    val elements = owner.contents.elements
    val controls = owner.contents.metadata
    val numGroups = controls.size - 1
    for (g in 0..numGroups - 1) {
        val word = controls[g]
        val limit = if (g == numGroups - 1) 7 else 8
        if (word.inv() shl 7 and word and controlMask != -9187201950435737472L) {
            var buffer = word
            for (slot in 0..limit - 1) {
                if (buffer and 255L < 128L) {
                    val index = (g shl 3) + slot
                    emit(elements[index])
                }
                buffer = buffer shr 8
            }
        }
    }
}

internal suspend fun Collector.emitHolderValues(owner: TableHolder) {
    // The cast throws ClassCastException if the holder's table is not a SlotTable.
    val table = owner.table as SlotTable
    val values = table.values
    val controls = table.metadata
    val numGroups = controls.size - 1
    for (g in 0..numGroups - 1) {
        val word = controls[g]
        val limit = if (g == numGroups - 1) 7 else 8
        if (word.inv() shl 7 and word and controlMask != -9187201950435737472L) {
            var buffer = word
            for (slot in 0..limit - 1) {
                if (buffer and 255L < 128L) {
                    val index = (g shl 3) + slot
                    emit(values[index])
                }
                buffer = buffer shr 8
            }
        }
    }
}
