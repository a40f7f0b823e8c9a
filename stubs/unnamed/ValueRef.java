/*
 * Stand-in for a mutable reference cell (Kotlin's Ref.ObjectRef, also used as a provider): value
 * is written by whoever fills it; get() reads it.
 */
package unnamed;

public class ValueRef {
    public Object value;

    public Object get() {
        return this.value;
    }
}
