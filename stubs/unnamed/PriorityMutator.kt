/*
 * Stand-in for Compose's MutatePriority under the name InputPriority (one enum: ScrollPriority), and
 * for a holder of exclusive mutation work that runs it at a given priority (PriorityMutator).
 */
package unnamed

/** MutatePriority under the name DispatcherCoroutine uses: the same enum as ScrollPriority. */
typealias InputPriority = ScrollPriority

/** Something that runs its mutation at a priority; a higher priority may cancel a lower one. */
interface PriorityMutator {
    suspend fun mutate(priority: InputPriority)
}
