/*
 * Forwards a Generation to the store's updater, either raw or wrapped in ValueWrapper or
 * GenerationWrapper; nothing is emitted when updater is null.
 */
package unnamed

internal suspend fun MessageStore.updateWithValue(cleanup: Generation) {
    this.updater?.emit(ValueWrapper(cleanup))
}

internal suspend fun MessageStore.updateWithGeneration(cleanup: Generation) {
    this.updater?.emit(cleanup)
}

internal suspend fun MessageStore.updateWithGenerationWrapper(cleanup: Generation) {
    this.updater?.emit(GenerationWrapper(cleanup))
}
