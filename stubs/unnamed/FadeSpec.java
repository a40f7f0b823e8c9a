/*
 * Stand-in for Compose animation's fade-in or fade-out part of an enter or exit transition (Fade), as TransitionData holds it. The code builds none and
 * reads nothing from it, so it has no members.
 */
package unnamed;

public class FadeSpec {
}
