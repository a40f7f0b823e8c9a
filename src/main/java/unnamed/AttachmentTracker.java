/*
 * On attach, the node links itself to its view's shared AttachStateHolder, recomputes its resolved
 * value from that holder and invalidates only when the value changed. On detach it drops its share
 * of the holder. When refCount reaches 0, it removes the view's insets animation callback, insets
 * listener and attach listener.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachmentTracker extends AttachableNode {
    public Lambda1 resolver;
    public AttachStateHolder attachState;

    @Override
    public final void onAttach() {
        View view = NodeViews.viewOf(this);
        WeakHashMap holders = AttachStateHolder.instances;
        AttachStateHolder stateFor = AttachStateLookup.stateFor(view);
        stateFor.attach(view);

        ResolvedValue newValue = (ResolvedValue) this.resolver.invoke(stateFor);
        if (!ObjectUtils.equal(newValue, this.resolved)) {
            this.resolved = newValue;
            invalidateNode();
        }

        this.attachState = stateFor;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = NodeViews.viewOf(this);
        AttachStateHolder state = this.attachState;
        // A detach with no earlier attach finds attachState null and only runs the superclass
        // step.
        if (state != null && --state.refCount == 0) {
            int version = InsetsHelper.version;
            InsetsAnimationHelper.setAnimationCallback(view, null);
            InsetsHelper.setInsetsListener(view, null);
            view.removeOnAttachStateChangeListener(state.listener);
        }
        super.onDetach();
    }

    public AttachmentTracker(ResolvedValue initial) {
        super(initial);
    }
}
