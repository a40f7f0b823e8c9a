/*
 * Removes and disposes every observer held by the pending handles when this observer is itself
 * disposed, keeping the shared handles set in step. Abandonment and forgetting are ignored.
 */
package unnamed;

import java.util.Set;

public final class EffectHandleDisposer implements RememberObserver {
    public final Set handles;
    public final HandleVector pendingHandles;

    public EffectHandleDisposer(Set set) {
        this.handles = set;
        // The backing array starts with room for 16 handles; dispose reads only the first size
        // entries.
        this.pendingHandles = new HandleVector(new EffectHandle[16]);
    }

    @Override
    public final void dispose() {
        HandleVector handleVector = this.pendingHandles;
        int i = handleVector.size;
        Object[] objArr = handleVector.content;
        for (int i2 = 0; i2 < i; i2++) {
            RememberObserver rememberObserver = ((EffectHandle) objArr[i2]).observer;
            // Removal comes before dispose, so the set no longer lists an observer by the time its
            // own dispose runs.
            this.handles.remove(rememberObserver);
            rememberObserver.dispose();
        }
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
    }
}
