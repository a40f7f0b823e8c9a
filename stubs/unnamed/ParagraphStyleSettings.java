/*
 * Stand-in for Compose text's platform paragraph style (PlatformParagraphStyle) under a renamed
 * name: the platform's additions to a paragraph style. The code reads none, so it has no members.
 */
package unnamed;

public class ParagraphStyleSettings {
}
