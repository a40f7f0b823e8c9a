/* Stand-in for Compose's ProvidedValue: a composition local with the value a provider gives it (au1.provides). */
package unnamed;

public final class ProvidedLocal {
    public final au1 local;
    public final Object value;

    public ProvidedLocal(au1 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
