/*
 * Stand-in for Compose foundation's BringIntoViewParent (a modifier node that can scroll a child
 * into view) under an obfuscated name: h0(coordinates, bounds) brings the part of the child at
 * coordinates that bounds gives (a Rect, ow1, in the child's coordinates) into view, suspending
 * until it is done.
 */
package unnamed

interface rm {
    suspend fun h0(coordinates: ng, bounds: an0)
}
