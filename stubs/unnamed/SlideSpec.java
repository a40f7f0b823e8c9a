/*
 * Stand-in for Compose animation's slide part of an enter or exit transition (Slide), as TransitionData holds it. The code builds none and
 * reads nothing from it, so it has no members.
 */
package unnamed;

public class SlideSpec {
}
