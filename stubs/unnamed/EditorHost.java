/*
 * Stand-in: the text editor an input connection wrapper was made for (a type only; the wrapper
 * keeps it as its host).
 */
package unnamed;

public interface EditorHost {
}
