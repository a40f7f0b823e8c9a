/*
 * Runs a PriorityMutator's mutate at either default or user-input priority.
 */
package unnamed

internal suspend fun mutateWithDefaultPriority(mutator: PriorityMutator) {
    mutator.mutate(InputPriority.Default)
}

internal suspend fun mutateWithUserInputPriority(mutator: PriorityMutator) {
    mutator.mutate(InputPriority.UserInput)
}
