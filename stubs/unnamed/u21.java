/*
 * Stand-in for Firebase's Lazy (com.google.firebase.components.Lazy) under its obfuscated name: asks
 * its supplier for the value on the first get, once, even when several threads ask at the same
 * time, and returns that value from then on.
 */
package unnamed;

public final class u21 implements ValueSupplier {
    private static final Object UNSET = new Object();

    private volatile Object value = UNSET;
    private ValueSupplier supplier;

    public u21(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = supplier.get();
                    value = result;
                    supplier = null;
                }
            }
        }
        return result;
    }
}
