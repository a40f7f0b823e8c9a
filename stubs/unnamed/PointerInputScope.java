/*
 * Stand-in for Compose UI's PointerInputScope (the receiver of a pointer input block). The
 * stand-in has no pointer input, so no block runs and no member is called through it.
 */
package unnamed;

public interface PointerInputScope {
}
