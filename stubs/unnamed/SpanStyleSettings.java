/*
 * Stand-in for Compose text's platform span style (PlatformSpanStyle) under a renamed name: the
 * platform's additions to a span style. The code reads none, so it has no members.
 */
package unnamed;

public class SpanStyleSettings {
}
