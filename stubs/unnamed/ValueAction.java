/*
 * A one-argument callback under a readable name (a field's value change, a modifier's block):
 * Function1 as ln0 presents it, so g(x) and invoke(x) are the same call.
 */
package unnamed;

public interface ValueAction extends ln0 {
}
