/*
 * Stand-in for a Compose runtime effect handle under a readable name: the remembered observer
 * it holds until it is disposed.
 */
package unnamed;

public final class EffectHandle {
    public final RememberObserver observer;

    public EffectHandle(RememberObserver observer) {
        this.observer = observer;
    }
}
