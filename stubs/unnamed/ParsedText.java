/* Stand-in for a laid-out text a selection refers to (Compose's TextLayoutResult as a key); Document is one. */
package unnamed;

public interface ParsedText {
}
