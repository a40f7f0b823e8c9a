/*
 * Stand-in for Compose animation's expand or shrink part of an enter or exit transition (ChangeSize), as TransitionData holds it. The code builds none and
 * reads nothing from it, so it has no members.
 */
package unnamed;

public class ChangeSizeSpec {
}
