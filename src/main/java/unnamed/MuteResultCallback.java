package unnamed;

/**
 * Makes the new state of a listed room after its notifications were muted or unmuted, for when the
 * Space's answer does not carry the room (MuteToggleTask): the argument is the listed Room, the
 * result a copy with muted set to the flag sent. kind tells the call sites apart.
 */
public final class MuteResultCallback implements ln0 {
    public final int kind;
    public final boolean muted;

    public MuteResultCallback(int kind, boolean muted) {
        this.kind = kind;
        this.muted = muted;
    }

    @Override
    public Object g(Object value) {
        return new FlagCallback(0, muted).g(value);
    }
}
