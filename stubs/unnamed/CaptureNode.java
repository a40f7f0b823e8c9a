/*
 * Stand-in for Compose's SemanticsNode as a scroll capture candidate names it (printed, no member
 * read).
 */
package unnamed;

public final class CaptureNode {
}
