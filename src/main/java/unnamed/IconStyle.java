/*
 * Two icon variants, Filled and Outlined, carrying no extra state.
 */
package unnamed;

public enum IconStyle {
    Filled,
    Outlined;
    IconStyle() {
    }
}
