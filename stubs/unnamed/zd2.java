/*
 * Stand-in for the fill type of a vector path (Compose's PathFillType) under its renamed name;
 * DrawCallback2 passes it on, no member is read.
 */
package unnamed;

public final class zd2 {
}
