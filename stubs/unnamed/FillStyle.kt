/* Stand-in for Compose's Fill draw style (a Kotlin object, so Java reads it as FillStyle.INSTANCE). */
package unnamed

object FillStyle : DrawStyle() {
    override fun toString() = "Fill"
}
