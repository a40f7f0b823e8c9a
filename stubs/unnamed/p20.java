/*
 * Stand-in for Compose's content capture event type under its renamed name (compared by identity
 * in ContentCaptureEvent); no member is read.
 */
package unnamed;

public final class p20 {
}
