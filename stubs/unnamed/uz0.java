/*
 * Stand-in for kotlin.jvm.internal.Lambda under its short renamed name. It is the real Lambda class.
 */
package unnamed;

public abstract class uz0 extends kotlin.jvm.internal.Lambda {
    protected uz0(int arity) {
        super(arity);
    }
}
