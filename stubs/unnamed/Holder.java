/* Stand-in for Kotlin's Ref.ObjectRef: a variable a lambda captures and writes (element). */
package unnamed;

public final class Holder {
    public Object element;
}
