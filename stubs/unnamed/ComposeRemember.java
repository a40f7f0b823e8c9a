/*
 * Stand-in for Compose foundation's MutableInteractionSource under a readable name: the source of a
 * component's press/hover/focus interactions, remembered once per component (new ComposeRemember()).
 * The stand-in has no input, so no interaction is ever emitted and no member is read.
 */
package unnamed;

public final class ComposeRemember {
}
