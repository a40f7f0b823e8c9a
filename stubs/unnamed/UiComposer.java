/* Stand-in: a name of the Compose composer; see RenderContext. */
package unnamed;

public abstract class UiComposer extends Composer {
    /** The current value of the composition local that provided names (its local), as j reads it. */
    public final Object current(ProvidedLocal provided) {
        return j(provided.local);
    }
}
