/* Stand-in for Compose's ProvidedValue (local provides value): what CompositionLocalProvider (ax0.b) takes. */
package unnamed;

public final class ProvidedValue {
    public final au1 local;
    public final Object value;

    public ProvidedValue(au1 local, Object value) {
        this.local = local;
        this.value = value;
    }

    @Override
    public String toString() {
        return local + " provides " + value;
    }
}
