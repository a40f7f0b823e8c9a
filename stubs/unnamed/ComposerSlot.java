/*
 * Stand-in: a type name of the Compose composer's empty-slot marker (EmptyMarker extends it), and
 * the small tagged objects the files make with new ComposerSlot(kind) (MainLooperHolder's executor
 * slot, DecoderState's size limit). The kind tells those objects apart.
 */
package unnamed;

public class ComposerSlot {
    /** What this object stands for; 0 for the empty-slot marker. */
    public final int kind;

    public ComposerSlot(int kind) {
        this.kind = kind;
    }

    /** The empty-slot marker's constructor (kind 0). */
    protected ComposerSlot() {
        this(0);
    }
}
