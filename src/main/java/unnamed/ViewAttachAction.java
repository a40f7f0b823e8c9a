/*
 * Runs as a disposable effect's start: adds the container to its parent view with its layout
 * params, attaches it with the callback, params, label and owner, and returns a ContainerResult
 * over the container as the effect's result.
 */
package unnamed;

public final class ViewAttachAction extends LambdaBase implements ContentSlot {

    public final AttachContainer container;
    public final ActionCallback onAttach;
    public final ViewParams params;
    public final String label;
    public final TextOverflowMode owner;

    public ViewAttachAction(
            AttachContainer container, ActionCallback onAttach, ViewParams params, String label,
            TextOverflowMode owner
    ) {
        super(1);
        this.container = container;
        this.onAttach = onAttach;
        this.params = params;
        this.label = label;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object it) {
        AttachScope disposableEffect = (AttachScope) it;
        AttachContainer container = this.container;
        // Adding comes first, so attach sees the container already in the parent view.
        container.view.addView(container, container.layoutParams);
        String label = this.label;
        TextOverflowMode owner = this.owner;
        container.attach(this.onAttach, this.params, label, owner);
        return new ContainerResult(3, container);
    }
}
