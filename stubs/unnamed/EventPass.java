/*
 * Stand-in for Compose UI's PointerEventPass: the three passes a pointer event makes through the
 * node tree (down from the root, up from the leaves, then down again).
 */
package unnamed;

public enum EventPass {
    Initial,
    Main,
    Final
}
