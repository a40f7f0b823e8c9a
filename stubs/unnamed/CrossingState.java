/* Stand-in for Compose's CrossStatus: a selection whose start lies after its end is CROSSED. */
package unnamed;

public enum CrossingState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
