/*
 * Stand-in for Compose's AwaitPointerEventScope under a renamed name: the scope in which a gesture
 * awaits its next pointer event (GestureUtils.awaitNext). The stand-in has no pointer input, so the
 * scope carries nothing; a waiting frame keeps it in its target field.
 */
package unnamed;

public interface SuspendTarget {
}
