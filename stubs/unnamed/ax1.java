/*
 * Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its renamed name: a mutable box a lambda
 * writes its result into (e is the boxed value).
 */
package unnamed;

public final class ax1 {
    public Object e;
}
