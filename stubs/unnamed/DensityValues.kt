/*
 * Stand-in for the two values of Compose UI's Density interface (density and fontScale) as Kotlin
 * properties. DensityScope (Java) extends it, so Kotlin classes implementing DensityScope (ScopedDensity,
 * FlushingDensity) can override them as `override val density` / `override val fontScale`, while Java
 * keeps calling getDensity() and getFontScale().
 */
package unnamed

interface DensityValues {
    /** Pixels per dp. */
    val density: Float

    /** The user's font scale: sp per dp. */
    val fontScale: Float
}
